/*
 * Checks RegressionRunProgress: whether a run is active, the queued and running names, lane
 * lookup, per-unit states and key round trips. One shared progress has two lanes, two queues and
 * item k with four units.
 */
package e2e.model

import e2e.model.RunState.FAILED
import e2e.model.RunState.IDLE
import e2e.model.RunState.PASSED
import e2e.model.RunState.SKIPPED
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class RegressionRunProgressTest {
    /**
     * The segment's name equals its key, so the name lists below read as keys.
     */
    private fun segment(key: String, state: JobState = JobState.QUEUED) = LaneSegment(key, key, state)

    private val progress = RegressionRunProgress(
        itemsInOrder = emptyList(),
        itemDeviceStates = mapOf("k" to mapOf("s1" to FAILED, "s2" to PASSED)),
        devicesRunning = emptySet(),
        request = RegressionRunRequest(emptyList(), emptyList()),
        lanes = listOf(
            DeviceLane("s1", "One", listOf(segment("done", JobState.PASSED), segment("x", JobState.RUNNING))),
            DeviceLane("s2", "Two", listOf(segment("x", JobState.RUNNING), segment("z", JobState.RUNNING))),
        ),
        queues = listOf(QueueProgress(listOf("s1"), listOf(segment("a"), segment("b"))), QueueProgress(emptyList(), listOf(segment("a")))),
        itemUnits = mapOf("k" to List(4) { ItemUnit() }),
        unitAt = mapOf("y" to mapOf("s2" to 0, "s1" to 1), "k" to mapOf("s1" to 2, "s2" to 2)),
        unitOutcomes = mapOf("k" to mapOf("s1" to mapOf(0 to SKIPPED), "s2" to mapOf(3 to FAILED))),
    )

    @Test
    fun `active, queued and running names follow the request and the end time`() {
        // EMPTY is inactive, while progress, with no end time, is active.
        assertFalse(RegressionRunProgress.EMPTY.isActive)
        assertTrue(progress.isActive)
        // Every queued segment's name, in queue order, with duplicates kept.
        assertEquals(listOf("a", "b", "a"), progress.queuedNames)
        // Running names across all lanes form a set, so x running on both lanes appears once.
        assertEquals(setOf("x", "z"), progress.runningNames)
        val ended = progress.copy(endedAtMs = 5L)
        assertFalse(ended.isActive)
        // Once endedAtMs is set, nothing counts as running.
        assertEquals(emptySet(), ended.runningNames)
    }

    @Test
    fun `lane name is the running lane, else the first device in unitAt`() {
        // x runs on lane s1 first, so s1 wins.
        assertEquals("s1", progress.laneNameFor("x"))
        // y runs nowhere, so the first device in its unitAt map, s2, is used.
        assertEquals("s2", progress.laneNameFor("y"))
        assertNull(progress.laneNameFor("unknown"))
    }

    @Test
    fun `unit states put an outcome first, then derive them from the running unit`() {
        // On s1, unit 0 takes its outcome SKIPPED, unit 1 comes before the current unit 2 and so
        // PASSED, unit 2 takes the device state FAILED, and unit 3 is still IDLE.
        assertEquals(listOf(SKIPPED, PASSED, FAILED, IDLE), progress.unitStatesFor("k", "s1"))
        // On s2, units 0–2 are PASSED from the device state, and the outcome at 3 overrides it to
        // FAILED.
        assertEquals(listOf(PASSED, PASSED, PASSED, FAILED), progress.unitStatesFor("k", "s2"))
        assertEquals(emptyList(), progress.unitStatesFor("none", "s1"))
    }

    @Test
    fun `keys keep a colon in the path and reject an unknown prefix`() {
        // The colons inside dir:a:b survive the round trip.
        val key = RegressionRunProgress.keyOf(PinnedKind.CHAIN, "dir:a:b")
        assertEquals(PinnedKind.CHAIN to "dir:a:b", RegressionRunProgress.parseKey(key))
        assertNull(RegressionRunProgress.parseKey("OTHER:x"))
    }
}
