/*
 * Checks ScreenshotCheckEntry's failure flag and the title it builds from its baseline file path.
 */
package e2e.model

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class ScreenshotCheckEntryTest {
    private fun entry(status: ScreenshotStatus? = null, baseline: String? = null) =
        ScreenshotCheckEntry("n", status, "", "", baseline?.let(::File), null, null, null, null)

    @Test
    fun `only failed, error and missing checks are failed`() {
        // In entry order PASSED, FAILED, ERROR, MISSING, then null: only the middle three are
        // failed.
        assertEquals(
            listOf(false, true, true, true, false),
            (ScreenshotStatus.entries + null).map { entry(it).isFailed },
        )
    }

    @Test
    fun `title takes the path below the third level and the second-level segment`() {
        // Below screenshots, a and b are skipped and the rest up to the file, c/d, is joined with
        // b; the leading /data does not matter.
        assertEquals("c/d · b", entry(baseline = "/data/screenshots/a/b/c/d/x.png").screenshotTitle)
        assertEquals("c · b", entry(baseline = "screenshots/a/b/c/x.png").screenshotTitle)
        // With no folder after b there is no title.
        assertEquals(null, entry(baseline = "screenshots/a/b/x.png").screenshotTitle)
    }
}
