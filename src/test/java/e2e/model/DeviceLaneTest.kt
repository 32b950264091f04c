/*
 * Checks DeviceLane's counts of finished segments and of segments that passed after more than one
 * attempt.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class DeviceLaneTest {
    @Test
    fun `skipped segments are not finished and retried passes are counted`() {
        val lane = DeviceLane(
            "s", "S",
            listOf(
                LaneSegment("a", "A", JobState.PASSED, attempts = 2),
                LaneSegment("b", "B", JobState.PASSED),
                LaneSegment("c", "C", JobState.FAILED, attempts = 3),
                LaneSegment("d", "D", JobState.SKIPPED),
                LaneSegment("e", "E", JobState.QUEUED),
            ),
        )
        // a, b and c have finished; skipped d and queued e do not count.
        assertEquals(3, lane.countFinished())
        // Only a passed after a retry; c retried but failed.
        assertEquals(1, lane.countRetriedPassed())
    }
}
