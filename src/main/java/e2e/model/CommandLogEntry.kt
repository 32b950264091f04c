/*
 * Immutable record of one logged command and its status, with optional id, type, source line,
 * timing and screenshot path.
 */
package e2e.model

/**
 * Only command and status are required; unrecorded details default to empty strings or null.
 */
data class CommandLogEntry(
    val command: String,
    val status: String,
    val insight: String = "",
    val commandId: String = "",
    val commandType: String = "",
    val sourceLine: Int? = null,
    val startedAtMs: Long? = null,
    val durationMs: Long? = null,
    val screenshotPath: String? = null,
)
