package e2e.model

/**
 * Finds where a named entity (a scenario flow or a chain) is *used* across the
 * scenarios, watchers and chains in this project.
 *
 * Every reference site is turned into `(id, name, keys)` triples, and one
 * matcher ([collectUsagesOf]) then serves every query.
 */
object UsageCollector {

    /** One place (scenario, watcher or chain watcher) that references a name. */
    data class Usage(
        val kind: String,
        val id: String,
        val name: String,
        /** Zero-based indices of the referenced entries within the unit. */
        val indices: List<Int>,
    )

    /** Collects every usage of [names] across steps, canonical watchers and chains. */
    fun collectUsages(
        names: Set<String>,
        watchers: List<CatalogPipeline>,
        chains: List<Chain>,
    ): List<Usage> {
        /**
         * Matches the plain names against each watcher's canonical keys, reported as kind
         * "scenario".
         */
        val scenarioWatchers = collectUsagesOf(names, watchers.map { Triple(it.id, it.name, it.keys) }, "scenario")
        /**
         * The same watchers are matched a second time on their normalized raw keys, so one watcher
         * can yield both a "scenario" and a "watcher" usage.
         */
        val watcherUnits = collectUsagesOf(
            names, watchers.map { Triple(it.id, it.name, UnitSets.normalize(it.rawKeys)) }, "watcher",
        )
        /**
         * Chain steps store keys in ChainUtils.toKey form, so the names are converted before
         * matching; the watcher passes use the plain names.
         */
        val nameKeys = names.mapTo(HashSet()) { ChainUtils.toKey(it) }
        val chainSteps = collectUsagesOf(nameKeys, chains.map { Triple(it.id, it.name, it.keys) }, "chain")
        val chainWatcherUnits = collectUsagesOf(
            names, chains.map { Triple(it.id, it.name, UnitSets.normalize(it.rawKeys)) }, "chain watcher",
        )
        /**
         * Results are grouped by kind in this fixed order, and within each kind they follow the
         * order of the input list.
         */
        return scenarioWatchers + watcherUnits + chainSteps + chainWatcherUnits
    }

    /** Collects every chain that references a chain in [names] as a step. */
    fun collectChainUsages(names: Set<String>, chains: List<Chain>): List<Usage> =
        collectUsagesOf(names.mapTo(HashSet()) { "chain::$it" }, chains.map { Triple(it.id, it.name, it.keys) }, "chain")

    /**
     * Collects the steps that reference a chain in [names], looking only at
     * chains that are not themselves in [names].
     */
    fun collectUnusedChainUsages(names: Set<String>, chains: List<Chain>): List<Usage> {
        val keys = names.mapTo(HashSet()) { "chain::$it" }
        // Chains whose id is in names are skipped, so references among the listed chains
        // themselves are not reported.
        val otherChains = chains.filterNot { names.contains(it.id) }
        return collectUsagesOf(keys, otherChains.map { Triple(it.id, it.name, it.keys) }, "chain")
    }

    /**
     * Collects every entry that references a step, watcher or chain defined in
     * [scenario], but only from units that belong to *other* scenarios.
     *
     * The scenario's own entries are excluded.
     *
     * @param scenario the scenario being discarded.
     * @param flows the catalogued steps (flow keys).
     * @param watchers the canonical watchers (pipeline keys).
     * @param chains the catalogued chains.
     * @return the usages that would become dangling after the discard.
     */
    fun collectScenarioUsages(
        scenario: String,
        flows: List<CatalogFlow>,
        watchers: List<CatalogPipeline>,
        chains: List<Chain>,
    ): List<Usage> {
        val ownSteps = flows.filter { it.scenario == scenario }
            .mapTo(HashSet()) { it.name }
        val otherWatchers = watchers.filter { it.scenario != scenario }
        val otherChains = chains.filter { it.scenario != scenario }

        // Chain steps can point at a step (toKey form), a watcher (its id) or a chain ("chain::"
        // plus its id), so this set holds all three forms. The watcher passes match on step names
        // only.
        val lookupKeys = ownSteps.mapTo(HashSet()) { ChainUtils.toKey(it) }
        watchers.filter { it.scenario == scenario }
            .forEach { lookupKeys += it.id }
        chains.filter { it.scenario == scenario }
            .forEach { lookupKeys += "chain::${it.id}" }

        val scenarioWatchers = collectUsagesOf(
            ownSteps, otherWatchers.map { Triple(it.id, it.name, it.keys) }, "scenario",
        )
        val watcherUnits = collectUsagesOf(
            ownSteps, otherWatchers.map { Triple(it.id, it.name, UnitSets.normalize(it.rawKeys)) }, "watcher",
        )
        val chainSteps = collectUsagesOf(
            lookupKeys, otherChains.map { Triple(it.id, it.name, it.keys) }, "chain",
        )
        val chainWatcherUnits = collectUsagesOf(
            ownSteps, otherChains.map { Triple(it.id, it.name, UnitSets.normalize(it.rawKeys)) }, "chain watcher",
        )
        return scenarioWatchers + watcherUnits + chainSteps + chainWatcherUnits
    }

    /** Renders usages as a single comma-separated string. */
    fun describeUsages(usages: List<Usage>): String =
        usages.joinToString(", ") { formatUsage(it) }

    /**
     * The single usage-matching pass shared by every public walk.
     *
     * @param lookupKeys the keys to search for.
     * @param units ordered `(id, name, keys)` references to inspect.
     * @param kind the [Usage.kind] tagged onto every hit.
     * @return the units referencing at least one of [lookupKeys].
     */
    private fun collectUsagesOf(
        lookupKeys: Set<String>,
        units: List<Triple<String, String, List<String>>>,
        kind: String,
    ): List<Usage> = units.mapNotNull { (id, name, keys) ->
        val indices = keys.withIndex()
            .filter { lookupKeys.contains(it.value) }
            .map { indexed -> indexed.index }
        // Units with no hit are dropped. Indices follow key order, and a key that repeats yields
        // one index for each occurrence.
        if (indices.isEmpty()) null else Usage(kind, id, name, indices)
    }

    /**
     * The watcher kinds never show a count. For other kinds, three hits in a chain render as
     * "chain 'X' (3 steps)", and a single hit shows no count.
     */
    private fun formatUsage(usage: Usage): String = when (usage.kind) {
        "watcher" -> "scenario '${usage.name}' (watcher)"
        "chain watcher" -> "chain '${usage.name}' (watcher)"
        else -> usage.kind +
            " '${usage.name}'" +
            (if (usage.indices.size > 1) " (${usage.indices.size} steps)" else "")
    }
}
