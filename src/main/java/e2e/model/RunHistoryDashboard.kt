/*
 * Aggregate run-history figures for a dashboard. Every field defaults to zero or null, so an empty
 * dashboard needs no arguments.
 */
package e2e.model

data class RunHistoryDashboard(
    val totalRuns: Int = 0,
    val passedRuns: Int = 0,
    val failedRuns: Int = 0,
    val passRatePercent: Int = 0,
    val avgDurationMs: Long = 0L,
    val passRateTrendDelta: Int = 0,
    val avgDurationTrendDeltaMs: Long = 0L,
    val flakiestTarget: FlakyTargetStat? = null,
)
