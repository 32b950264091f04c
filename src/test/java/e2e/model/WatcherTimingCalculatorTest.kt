/*
 * Checks WatcherTimingCalculator: waiting queue segments go to the least loaded device, and the
 * critical path is the longest lane.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class WatcherTimingCalculatorTest {
    private val w1 = LaneSegment("w1", "W1", JobState.QUEUED, estimateMs = 4000)
    private val w2 = LaneSegment("w2", "W2", JobState.QUEUED, estimateMs = 500)
    /**
     * s1 has a finished segment that took 5000 ms against a 1000 ms estimate. s2 has one queued
     * segment estimated at 200 ms. The second queue names no device.
     */
    private val progress = RegressionRunProgress(
        emptyList(), emptyMap(), emptySet(),
        lanes = listOf(
            // Done in 5000 ms against an estimate of 1000 ms.
            DeviceLane("s1", "One", listOf(LaneSegment("d", "D", JobState.PASSED, 0, 5000, estimateMs = 1000))),
            DeviceLane("s2", "Two", listOf(LaneSegment("q", "Q", JobState.QUEUED, estimateMs = 200))),
        ),
        queues = listOf(
            QueueProgress(listOf("s1", "s2"), listOf(w1, w2)),
            QueueProgress(emptyList(), listOf(LaneSegment("w3", "W3", JobState.QUEUED))),
        ),
    )

    @Test
    fun `waiting segments go to the device least loaded by recorded times`() {
        // s1 is loaded at 5000 by recorded time and s2 at 200, so w1 brings s2 to 4200 and w2 to
        // 4700, both still under 5000. w3 has no device and is not assigned.
        assertEquals(mapOf("s2" to listOf(w1, w2)), WatcherTimingCalculator.assignToLeastLoaded(progress))
    }

    @Test
    fun `critical path is the longest lane with a 1000 ms floor per segment`() {
        // s1 is 5000, and s2 is 1000 (q floored) + 4000 + 1000 (w2 floored) = 6000, the longer of
        // the two.
        assertEquals(6000L, WatcherTimingCalculator.criticalPath(progress))
        assertEquals(0L, WatcherTimingCalculator.criticalPath(RegressionRunProgress.EMPTY))
        // A queued device with no lane yet still carries the suites assigned to it.
        val laneless = RegressionRunProgress(emptyList(), emptyMap(), emptySet(), queues = listOf(QueueProgress(listOf("s3"), listOf(w1))))
        // s3 has no lane, yet w1's 4000 ms still count.
        assertEquals(4000L, WatcherTimingCalculator.criticalPath(laneless))
    }
}
