/*
 * Checks UsageCollector's usage lookups and descriptions. Matches in pipeline keys, pipeline raw
 * keys, chain keys and chain raw keys give the kinds scenario, watcher, chain and chain watcher.
 * Chain-to-chain and scenario-wide lookups are checked too.
 */
package e2e.model

import e2e.model.UsageCollector.Usage
import kotlin.test.Test
import kotlin.test.assertEquals

class UsageCollectorTest {
    @Test
    fun `collects the four kinds in order and describes them`() {
        // The keys match login at index 1. The raw keys match at 0 after trimming and at 2; y does
        // not match.
        val watchers = listOf(CatalogPipeline("w", "W", keys = listOf("x", "login"), rawKeys = listOf(" login ", "y", "login")))
        val chains = listOf(Chain("c", "C", keys = listOf("unit::login", "p", "unit::login"), rawKeys = listOf("login")))
        val usages = UsageCollector.collectUsages(setOf("login"), watchers, chains)
        // Kinds come out in a fixed order, each with the indices where it matched.
        assertEquals(
            listOf(
                Usage("scenario", "w", "W", listOf(1)),
                Usage("watcher", "w", "W", listOf(0, 2)),
                Usage("chain", "c", "C", listOf(0, 2)),
                Usage("chain watcher", "c", "C", listOf(0)),
            ),
            usages,
        )
        // The watcher kinds show as "(watcher)", and a chain matching at two indices shows "(2
        // steps)".
        assertEquals(
            "scenario 'W', scenario 'W' (watcher), chain 'C' (2 steps), chain 'C' (watcher)",
            UsageCollector.describeUsages(usages),
        )
    }

    @Test
    fun `finds the chains that use a chain as a step`() {
        val chains = listOf(Chain("c1", "C1", keys = listOf("chain::c2")), Chain("c2", "C2"), Chain("c3", "C3", keys = listOf("chain::c2")))
        val c1 = Usage("chain", "c1", "C1", listOf(0))
        assertEquals(listOf(c1, Usage("chain", "c3", "C3", listOf(0))), UsageCollector.collectChainUsages(setOf("c2"), chains))
        // c3 is in the given set, so its own use of c2 is left out and only c1 remains.
        assertEquals(listOf(c1), UsageCollector.collectUnusedChainUsages(setOf("c2", "c3"), chains))
    }

    @Test
    fun `scenario usages leave out the scenario's own entries`() {
        // The flow login belongs to scenario s, which also owns ws and cs.
        val flows = listOf(CatalogFlow("f", "login", "s"))
        val watchers = listOf(CatalogPipeline("ws", "WS", "s", keys = listOf("login")), CatalogPipeline("wo", "WO", "o", keys = listOf("login")))
        val chains = listOf(
            Chain("cs", "CS", "s", keys = listOf("unit::login")),
            Chain("co", "CO", "o", keys = listOf("unit::login", "ws", "other", "chain::cs")),
        )
        // ws and cs belong to s and are skipped. co matches unit::login at 0, the pipeline ws at 1
        // and chain::cs at 3; other belongs to no scenario.
        assertEquals(
            listOf(Usage("scenario", "wo", "WO", listOf(0)), Usage("chain", "co", "CO", listOf(0, 1, 3))),
            UsageCollector.collectScenarioUsages("s", flows, watchers, chains),
        )
    }
}
