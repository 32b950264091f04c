package e2e.model

/**
 * Progress of the run queue.
 *
 * @property serials device serials in the queue
 * @property waiting entries still waiting to run
 */
data class QueueProgress(
    val serials: List<String>,
    val waiting: List<LaneSegment>,
)
