package e2e.model

/**
 * Block scheduling engine.
 *
 * Distributes blocks across N serial lanes using a Global Greedy Scheduler.
 *
 * High-level algorithm:
 *  1. Compute block order via BlockOrder.order() → [B1, B2, ..., Bn]
 *  2. Initialize all lanes load = 0
 *  3. For each block in order: assign to the lane with the lowest current load
 *  4. Resulting lanes are approximately balanced (differ by at most one block's duration)
 */
internal object BlockScheduler {
    /**
     * A scheduled block in a lane.
     *
     * @param key block key.
     * @param ms  effective duration used for balancing (history or fallback).
     * @param fromHistory true when [ms] came from measured history, false when it is the fallback.
     */
    data class Block(
        val key: String,
        val ms: Long,
        val fromHistory: Boolean,
    )

    /**
     * A single serial lane with its assigned blocks in execution order.
     *
     * @param serial            the lane's device serial.
     * @param blocks            ordered blocks assigned to this lane.
     */
    data class Lane(
        val serial: String,
        val blocks: List<Block>,
    )

    /**
     * Distribute [blocks] across [serials] using a Global Greedy Scheduler, producing an
     * approximately balanced set of lanes. Blocks are considered in [BlockOrder] order, then placed
     * on the min-load serial. Ties break to the lowest index.
     *
     * A block with no entry in [historicalMs] is scheduled with [fallbackMs].
     */
    fun distribute(
        blocks: List<String>,
        serials: List<String>,
        historicalMs: Map<String, Long>,
        fallbackMs: Long,
    ): List<Lane> {
        /**
         * Without this, minBy on an empty load map would throw. With no serials, no lanes are
         * returned and every block is dropped.
         */
        if (serials.isEmpty()) return emptyList()

        val laneBlocks = serials.associateWith { mutableListOf<Block>() }
        /**
         * associateWith keeps serial order, so minBy returns the earliest serial among equal
         * loads. A repeated serial shares one entry.
         */
        val laneLoad = serials.associateWith { 0L }.toMutableMap()

        BlockOrder.order(blocks, historicalMs).forEach { key ->
            // Greedily assign to the serial with the lowest current load; ties break to lowest index.
            val target = laneLoad.minBy { it.value }.key
            // Only a key present in history counts as fromHistory. Any other key is balanced with
            // fallbackMs.
            val knownMs = historicalMs[key]
            val block =
                Block(
                    key = key,
                    ms = knownMs ?: fallbackMs,
                    fromHistory = knownMs != null,
                )
            laneBlocks.getValue(target) += block
            // Load is the sum of assigned ms. With lanes A and B and blocks taken in order 30, 20,
            // 10: 30 goes to A, 20 to B, then 10 to B, so both end at 30.
            laneLoad[target] = laneLoad.getValue(target) + block.ms
        }

        /**
         * Lanes follow the input serial order, and a serial that got nothing still appears with an
         * empty block list.
         */
        return serials.map { serial -> Lane(serial, laneBlocks.getValue(serial)) }
    }

    /**
     * The single fallback duration for blocks with no history: the average of the known historical
     * run times, or [default] when there is no history at all.
     */
    fun averageOrDefault(
        historicalMs: Map<String, Long>,
        default: Long,
    ): Long = if (historicalMs.isEmpty()) default else historicalMs.values.sum() / historicalMs.size
}
