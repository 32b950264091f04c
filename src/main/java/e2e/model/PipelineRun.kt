package e2e.model

/**
 * One recorded run of a pipeline; runs that share a [spanId] belong to one span.
 */
data class PipelineRun(
    val pipelineId: String,
    val status: RunState,
    val startedAtMs: Long,
    val durationMs: Long,
    val spanId: String? = null,
)
