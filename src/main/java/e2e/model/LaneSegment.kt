package e2e.model

/**
 * Execution state for a single item within a flow card's run lane.
 */
data class LaneSegment(
    /** Unique identifier for this job item */
    val itemKey: String,

    /** Display name for this item */
    val name: String,

    /** Current execution state */
    val state: JobState,

    /** Time when execution started, null if not yet begun */
    val startMs: Long? = null,

    /** Time when execution ended, null if not done */
    val endMs: Long? = null,

    /** Estimated duration (ms), null if unknown */
    private val estimateMs: Long? = null,

    /**
     * Duration (ms) for the progress bar; falls back to 30 seconds when [estimateMs] is null.
     */
    val plannedMs: Long = estimateMs ?: 30000L,

    /** Error message if failed, null otherwise */
    val error: String? = null,

    /** Path to screenshot file, null if not available */
    val screenshotPath: String? = null,

    /**
     * Number of times this item has been attempted (1 = first attempt, 2 = retried once, etc.).
     */
    val attempts: Int = 1
) {
    /** True when this item is done (passed, failed, or skipped) */
    val isDone: Boolean
        get() = state == JobState.PASSED || state == JobState.FAILED || state == JobState.SKIPPED
}
