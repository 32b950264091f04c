/*
 * Checks MedianDurations.medianByKey over spans of finished runs.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class MedianDurationsTest {
    private fun run(key: String, start: Long, ms: Long, span: String? = null, status: RunState = RunState.PASSED) =
        PipelineRun(key, status, start, ms, span)

    @Test
    fun `median over the five most recent spans of finished runs`() {
        // Spans by start: s(1, 600), 2: 400, 3: 900, t(4, 600), 7: 500, 8: 200; the running one is left out.
        val runs = listOf(
            run("p", 10, 300, "s"), run("p", 8, 200), run("p", 7, 500), run("p", 5, 600, "t"),
            run("p", 4, 300, "t"), run("p", 3, 900), run("p", 2, 400), run("p", 1, 600, "s"),
            run("p", 9, 9999, status = RunState.RUNNING),
            run("q", 1, 100, status = RunState.FAILED), run("q", 2, 600),
        )
        // p keeps the five latest span starts 8, 7, 4, 3 and 2, giving 200, 500, 600, 900 and 400
        // with median 500. q counts its failed run, and the two values average to (100 + 600) / 2
        // = 350.
        assertEquals(mapOf("p" to 500L, "q" to 350L), MedianDurations.medianByKey(runs))
    }
}
