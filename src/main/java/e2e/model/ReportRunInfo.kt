package e2e.model

/** Generic info about a single report run. */
data class ReportRunInfo(
    val runId: String? = null,
    val flowId: String? = null,
    val flowName: String? = null,
    val deviceName: String? = null,
    val status: String? = null,
    val startedAtMs: Long? = null,
    val finishedAtMs: Long? = null,
    val durationMs: Long? = null,
    val plannedStepLines: List<Int> = emptyList(),
    val plannedStepIds: List<String> = emptyList(),
)
