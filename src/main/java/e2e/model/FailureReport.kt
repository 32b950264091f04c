package e2e.model

/**
 * Collected artefacts of a failed run.
 *
 * @param reportDirPath  Path of the report directory.
 * @param screenshots    List of [ScreenshotEntry] rows.
 * @param logContent     Content of the run log.
 * @param commandSummary Command entries of the log.
 * @param run            The [ReportRunInfo] of the run.
 * @param screenshotChecks List of [ScreenshotCheckEntry].
 */
data class FailureReport(
    val reportDirPath: String,
    val screenshots: List<ScreenshotEntry>,
    val logContent: String,
    val commandSummary: List<CommandLogEntry>,
    val run: ReportRunInfo,
    val screenshotChecks: List<ScreenshotCheckEntry>,
)
