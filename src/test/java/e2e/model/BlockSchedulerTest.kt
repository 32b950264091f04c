/*
 * Checks that BlockScheduler orders blocks by history, longest first, and puts each on the least
 * loaded lane, and that it handles no serials and no history.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class BlockSchedulerTest {
    private val history = mapOf("a" to 10L, "b" to 30L, "c" to 20L)

    @Test
    fun `takes blocks longest first onto the least loaded lane`() {
        // The mean of 10, 30 and 20 is 20, so d gets 20 and the default 5 is unused.
        val fallback = BlockScheduler.averageOrDefault(history, 5L)
        // The order is b, c, a, d: b goes to s1, c to s2, a to s2 (20 < 30), and d goes to s1 on
        // the 30–30 tie, so ties go to the earlier serial.
        val lanes = BlockScheduler.distribute(listOf("a", "b", "c", "d"), listOf("s1", "s2"), history, fallback)
        assertEquals(
            listOf(
                BlockScheduler.Lane("s1", listOf(BlockScheduler.Block("b", 30, true), BlockScheduler.Block("d", 20, false))),
                BlockScheduler.Lane("s2", listOf(BlockScheduler.Block("c", 20, true), BlockScheduler.Block("a", 10, true))),
            ),
            lanes,
        )
    }

    @Test
    fun `no serials gives no lanes and no history gives the default`() {
        assertEquals(emptyList(), BlockScheduler.distribute(listOf("a"), emptyList(), history, 1L))
        assertEquals(7L, BlockScheduler.averageOrDefault(emptyMap(), 7L))
    }
}
