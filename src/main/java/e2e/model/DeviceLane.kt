/*
 * Summarises one device's lane by scanning its segment list for job states; each call rescans the
 * list, and nothing is cached.
 */
package e2e.model

data class DeviceLane(
    val serial: String,
    val name: String,
    val segments: List<LaneSegment>
) {
    /**
     * Returns the first RUNNING segment in list order, or null when none is running.
     */
    fun findRunningSegment(): LaneSegment? =
        segments.firstOrNull { it.state == JobState.RUNNING }

    fun countPassed(): Int =
        segments.count { it.state == JobState.PASSED }

    fun countFailed(): Int =
        segments.count { it.state == JobState.FAILED }

    fun countQueued(): Int =
        segments.count { it.state == JobState.QUEUED }

    /**
     * Counts only PASSED and FAILED segments, so QUEUED and RUNNING segments never count as
     * finished.
     */
    fun countFinished(): Int =
        countPassed() + countFailed()

    fun countRetriedPassed(): Int =
        segments.count { it.state == JobState.PASSED && it.attempts > 1 }
}
