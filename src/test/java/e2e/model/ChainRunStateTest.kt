/*
 * Checks how ChainRunState derives its status from per-entry states keyed by KeyFactory.entryKey,
 * and how addWatcherHits merges hit counts.
 */
package e2e.model

import e2e.model.RunState.FAILED
import e2e.model.RunState.PASSED
import e2e.model.RunState.RUNNING
import e2e.model.RunState.SKIPPED
import kotlin.test.Test
import kotlin.test.assertEquals

class ChainRunStateTest {
    // "p" appears twice, so each entry is keyed by its index.
    private fun state(vararg states: RunState, endTimeMs: Long = 0L): ChainRunState {
        val ids = listOf("p", "q", "p")
        // The keys are 0:p, 1:q and 2:p, so the two p entries keep separate states.
        val byEntry = states.withIndex().associate { (i, s) -> KeyFactory.entryKey(i, ids[i]) to s }
        return ChainRunState("c", "C", ids, pipelineStates = byEntry, endTimeMs = endTimeMs)
    }

    @Test
    fun `computed status follows the entries`() {
        // Only two of the three entries have a state, so the chain is still running.
        assertEquals(RUNNING, state(PASSED, PASSED).computedStatus)
        // A skipped entry among passes still gives PASSED, while all entries skipped gives
        // SKIPPED.
        assertEquals(PASSED, state(PASSED, SKIPPED, PASSED).computedStatus)
        assertEquals(FAILED, state(PASSED, FAILED, PASSED).computedStatus)
        assertEquals(SKIPPED, state(SKIPPED, SKIPPED, SKIPPED).computedStatus)
        // An end time with one entry of three reported gives FAILED.
        assertEquals(FAILED, state(PASSED, endTimeMs = 5L).computedStatus)
    }

    @Test
    fun `watcher hits are summed per watcher`() {
        // Counts for the same watcher add up: a is 2 + 3 = 5, and b keeps 1.
        val merged = state().addWatcherHits(mapOf("a" to 2), mapOf("a" to 3, "b" to 1))
        assertEquals(mapOf("a" to 5, "b" to 1), merged.watcherHitCounts)
    }
}
