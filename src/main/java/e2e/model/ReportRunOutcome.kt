/*
 * Outcome of one report run: a required status string plus an optional duration.
 */
package e2e.model

data class ReportRunOutcome(
    val status: String,
    val durationMs: Long?,
)
