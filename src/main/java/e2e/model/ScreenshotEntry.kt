/*
 * Pairs a screenshot file with its name and a Severity category.
 */
package e2e.model

import java.io.File

data class ScreenshotEntry(
    val file: File,
    val name: String,
    val category: Severity,
)
