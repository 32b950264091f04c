package e2e.model

data class WatcherOwner(
    /** Whether the owner is a scenario or a chain. */
    val kind: WatcherKind,
    /** The owner's id. */
    val id: String
) {
    /**
     * Shortcuts that fix the kind, leaving the id as the only argument.
     */
    companion object {
        fun ofScenario(id: String) = WatcherOwner(WatcherKind.SCENARIO, id)
        fun ofChain(id: String) = WatcherOwner(WatcherKind.CHAIN, id)
    }

    /** Kind of watcher owner. */
    enum class WatcherKind { SCENARIO, CHAIN }
}
