/*
 * Checks that ChainReachability follows chain:: steps directly and transitively, in both
 * directions, and that a walk ends on a cycle.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.jupiter.api.Timeout

class ChainReachabilityTest {
    /**
     * a → b → c → a forms a cycle, e steps into d, and d has no steps; p1 and unit::x are not
     * chain steps.
     */
    private val chains = listOf(
        Chain("a", "A", keys = listOf("p1", "chain::b")),
        Chain("b", "B", keys = listOf("chain::c")),
        Chain("c", "C", keys = listOf("unit::x", "chain::a")),
        Chain("d", "D"),
        Chain("e", "E", keys = listOf("chain::d")),
    )

    @Test
    fun `follows chain steps directly and transitively`() {
        assertTrue(ChainReachability.isReachable(chains, "a", "b"))
        assertTrue(ChainReachability.isReachable(chains, "a", "c"))
        // e steps into d, so the reverse walk from d finds e, while the forward walk at 491 does
        // not.
        assertTrue(ChainReachability.isReverseReachable(chains, "d", "e"))
        assertFalse(ChainReachability.isReachable(chains, "d", "e"))
    }

    /**
     * JUnit's Timeout counts seconds by default, so a walk that loops on the a–b–c cycle fails
     * after 5 seconds.
     */
    @Test
    @Timeout(5)
    fun `a cycle ends the walk and an unknown target is not reached`() {
        assertFalse(ChainReachability.isReachable(chains, "a", "d"))
        assertFalse(ChainReachability.isReachable(chains, "a", "unknown"))
    }
}
