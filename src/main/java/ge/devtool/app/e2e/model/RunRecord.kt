/*
 * Describes one run of a target as a serializable data record, holding its result, timing,
 * optional device and git details, and per-case outcomes.
 */
package ge.devtool.app.e2e.model

import e2e.model.RunState
import e2e.model.RunTargetType
import ge.devtool.app.model.CaseOutcome
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization fills omitted fields from their defaults, so a record built or decoded
 * without an id gets a new random UUID, attempts becomes 1, outcomes an empty list, and the
 * nullable fields null.
 */
@Serializable
data class RunRecord(
    val id: String = UUID.randomUUID().toString(),
    val targetId: String,
    val targetName: String,
    val targetType: RunTargetType,
    val timestamp: Long,
    val durationMs: Long,
    val result: RunState,
    val deviceConfigProfileId: String? = null,
    val deviceConfigProfileName: String? = null,
    val deviceName: String? = null,
    val failedStep: String? = null,
    val gitCommit: String? = null,
    val gitBranch: String? = null,
    val coverageKey: String? = null,
    val deviceSerial: String? = null,
    val suiteRunId: String? = null,
    val attempts: Int = 1,
    val outcomes: List<CaseOutcome> = emptyList()
)
