/*
 * Describes one screenshot comparison result: its status, message, command, the baseline, actual
 * and diff files, and the differing and tolerance percentages. It derives a failure flag from the
 * status and a display title from the baseline file's path.
 */
package e2e.model

import java.io.File

data class ScreenshotCheckEntry(
    val name: String,
    val status: ScreenshotStatus?,
    val message: String,
    val commandId: String,
    val baselineFile: File?,
    val actualFile: File?,
    val diffFile: File?,
    val differingPercent: Double?,
    val tolerancePercent: Double?,
    val sessionId: String = "",
    val flowId: String = "",
    val hasSavedPicture: Boolean = false,
) {
    /**
     * A null status is not in the set, so it counts as not failed.
     */
    val isFailed: Boolean
        get() = status in failureStatuses

    companion object {
        private val failureStatuses = setOf(
            ScreenshotStatus.FAILED,
            ScreenshotStatus.ERROR,
            ScreenshotStatus.MISSING,
        )
    }

    val screenshotTitle: String?
        get() {
            val segments = baselineFile?.invariantSeparatorsPath?.split('/') ?: return null
            // Path below the third level under "screenshots" (file name excluded), then the second-level segment
            val ssIdx = segments.lastIndexOf("screenshots")
            // Example: ".../screenshots/a/b/c/d/x.png" gives "c/d · b", and
            // ".../screenshots/a/b/c/x.png" gives "c · b". A shorter path, or one without
            // "screenshots", yields null.
            if (ssIdx < 0 || segments.size - ssIdx <= 4) return null
            return "${segments.subList(ssIdx + 3, segments.size - 1).joinToString("/")} · ${segments[ssIdx + 2]}"
        }
}
