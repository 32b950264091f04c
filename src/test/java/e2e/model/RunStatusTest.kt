/*
 * Checks elapsedMs and durationMs on PipelineRunStatus and FlowRunStatus, which follow the same
 * rule.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class RunStatusTest {
    @Test
    fun `a finished run spans its timestamps, else 0`() {
        val cases = listOf(
            Triple(RunState.PASSED, 1000L, 3500L),
            Triple(RunState.FAILED, 0L, 0L),
            Triple(RunState.SKIPPED, 1000L, 0L),
        )
        for ((state, start, expected) in cases) {
            // PASSED gives 4500 − 1000 = 3500, a zero start gives 0, and SKIPPED gives 0 despite
            // both timestamps.
            assertEquals(expected, PipelineRunStatus("p", state, startTimeMs = start, endTimeMs = 4500L).elapsedMs)
            assertEquals(expected, FlowRunStatus("f", state, startTimeMs = start, endTimeMs = 4500L).durationMs)
        }
    }
}
