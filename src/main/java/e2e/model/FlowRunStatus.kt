package e2e.model

import ge.devtool.app.model.DevicePlatform

/**
 * Result state for a single [CatalogFlow] run.
 */
data class FlowRunStatus(
    val flowId: String,
    val state: RunState = RunState.IDLE,
    /** Accumulated output lines of the run. */
    val outputLines: List<String> = emptyList(),
    /** Human-readable error summary (empty on success). */
    val errorMessage: String = "",
    val startTimeMs: Long = 0L,
    val endTimeMs: Long = 0L,
    val reportDirPath: String? = null,
    val reportRootPath: String? = null,
    /**
     * Index into [outputLines] where this run's output begins.
     * `-1` means no such index has been set.
     */
    val runFromLineIndex: Int = -1,
    val coverageKey: String? = null,

    /** Device name + platform snapshot of the run. */
    val deviceName: String? = null,
    val devicePlatform: DevicePlatform? = null,
    val watcherHits: List<WatcherHitRecord> = emptyList(),

    /** Indices into [outputLines] of lines where steps started. */
    val startedStepLines: List<Int> = emptyList(),

    val lastStepFinished: Boolean = false
) {
    /** Elapsed time while running, total time once passed or failed, otherwise 0. */
    val durationMs: Long
        get() = when (state) {
            // This reads the clock on every access, so the value keeps growing while the run is in
            // progress.
            RunState.RUNNING -> System.currentTimeMillis() - startTimeMs
            // Zero is the unset default for both timestamps, so if either is missing this gives 0
            // instead of a span; e.g. start 1000, end 4500 gives 3500.
            RunState.PASSED, RunState.FAILED -> if (endTimeMs > 0L && startTimeMs > 0L) endTimeMs - startTimeMs else 0L
            else -> 0L
        }
}
