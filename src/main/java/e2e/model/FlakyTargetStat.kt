package e2e.model

/**
 * Per-target flakiness aggregation.
 *
 * @param targetId    Identifier of the target.
 * @param targetName  Human-readable name.
 * @param targetType  Kind of the target.
 * @param totalRuns   Total number of runs.
 * @param passedRuns  Number of passed runs.
 * @param failedRuns  Number of failed runs.
 * @param flakyPercent Flakiness as a percentage.
 */
data class FlakyTargetStat(
    val targetId: String,
    val targetName: String,
    val targetType: RunTargetType,
    val totalRuns: Int,
    val passedRuns: Int,
    val failedRuns: Int,
    val flakyPercent: Int,
)
