package e2e.model

/**
 * Overall status of a pipeline run.
 *
 * @property pipelineId pipeline identifier
 * @property state current run state
 * @property currentStepIndex index of the currently executing step
 * @property stepStatuses per-step status rollup
 * @property startTimeMs when the run started
 * @property endTimeMs when the run completed
 * @property errorMessage failure reason (if any)
 * @property coverageKey coverage key used for this run, or null
 * @property watcherHitCounts per-watcher hit count
 */
data class PipelineRunStatus(
    val pipelineId: String,
    val state: RunState = RunState.IDLE,
    val currentStepIndex: Int = -1,
    val stepStatuses: Map<String, FlowRunStatus> = emptyMap(),
    val startTimeMs: Long = 0L,
    val endTimeMs: Long = 0L,
    val errorMessage: String = "",
    val coverageKey: String? = null,
    val watcherHitCounts: Map<String, Int> = emptyMap(),
) {
    /**
     * Compute elapsed time in milliseconds.
     */
    val elapsedMs: Long
        get() = when (state) {
            // Measured against the current clock, so the value grows on every read until the run
            // ends.
            RunState.RUNNING -> System.currentTimeMillis() - startTimeMs
            RunState.PASSED, RunState.FAILED -> {
                // Zero is the unset default, so a finished run missing either timestamp reports 0
                // rather than an epoch-sized span.
                if (endTimeMs > 0 && startTimeMs > 0) endTimeMs - startTimeMs else 0L
            }
            else -> 0L
        }
}
