package e2e.model

/**
 * Reachability analysis over the cross-scenario chain graph.
 *
 * An edge from chain `A` to chain `B` exists when a step of `A` references
 * chain `B`.
 */
object ChainReachability {

    /**
     * Returns whether [from] reaches [to] following chain→chain edges.
     *
     * @param chains the chain graph.
     * @param from the starting chain id.
     * @param to the target chain id.
     * @return `true` when [from] is [to] itself or one of its transitive dependencies.
     */
    fun isReachable(chains: List<Chain>, from: String, to: String): Boolean {
        // A chain counts as reaching itself, even when it is absent from chains.
        if (from == to) {
            return true
        }

        // An id missing from the map yields no dependencies, so unknown chains end the walk at
        // that point.
        val byId = chains.associateBy { it.id }
        val visited = HashSet<String>()
        val queue = ArrayDeque(listOf(from))
        while (queue.isNotEmpty()) {
            // Taking from the end makes the walk depth-first.
            val current = queue.removeLast()
            // The `add` test visits a node once and short-circuits a cycle.
            val next = if (visited.add(current)) dependenciesOf(byId[current]) else emptyList()
            // The target is tested when it appears as a dependency, before it is dequeued. Already
            // visited ids may be queued again, but they expand to nothing.
            if (to in next) {
                return true
            }
            queue.addAll(next)
        }
        return false
    }

    /**
     * Extracts the chain ids a chain depends on from its chain-marked steps.
     *
     * @param chain the chain whose steps to inspect.
     * @return the dependency chain ids, in step order (may repeat).
     */
    private fun dependenciesOf(chain: Chain?): List<String> =
        chain?.keys.orEmpty()
            .filter(ChainUtils::isChainKey)
            .map { it.removePrefix("chain::") }

    /**
     * Returns whether chains reaching [from] include [to] (the reverse walk).
     *
     * @param chains the chain graph.
     * @param from the starting chain id.
     * @param to the target chain id.
     * @return `true` when following chain→chain edges backwards from [from]
     *     reaches [to].
     */
    fun isReverseReachable(chains: List<Chain>, from: String, to: String): Boolean =
        isReachable(chains, to, from)
}
