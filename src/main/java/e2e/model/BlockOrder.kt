package e2e.model

/**
 * The order in which [BlockScheduler] takes blocks.
 */
internal object BlockOrder {
    /**
     * Blocks with the longest known history first, then those without history; ties keep the
     * order of [blocks].
     */
    fun order(blocks: List<String>, historicalMs: Map<String, Long>): List<String> {
        val (known, unknown) = blocks.partition { it in historicalMs }
        return known.sortedByDescending { historicalMs.getValue(it) } + unknown
    }
}
