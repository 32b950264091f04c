package e2e.model

/** The result of one screenshot check. */
enum class ScreenshotStatus { PASSED, FAILED, ERROR, MISSING }
