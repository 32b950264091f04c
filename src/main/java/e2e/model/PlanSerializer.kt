package e2e.model

import ge.devtool.app.model.fileJson

/**
 * Serializes one scenario (flat pipeline) OR one chain into an [E2eBundle] JSON string.
 * The bundle is the self-contained "plan": the execution-relevant definitions
 * (pipeline or chain), plus the squad/app/test-unit definitions they actually reference.
 *
 * Wrapped in runCatching; returns the JSON String. Unit sets are resolved via
 * [UnitSets.resolveUnitIds], so the units of a referenced unit set are included automatically.
 */
internal object PlanSerializer {
    /**
     * Build the JSON bundle for one scenario.
     *
     * The bundled units are those the pipeline references directly PLUS those of the unit sets it
     * uses; the bundled squads and apps are the ones those units reference.
     *
     * Missing direct unit references fail the [Result] with the reason.
     */
    fun serializeScenario(
        scenarioId: String,
        squads: List<ActiveDevice>,
        apps: List<AppPackage>,
        e2eUnits: List<CatalogFlow>,
        pipelines: List<CatalogPipeline>,
    ): Result<String> =
        runCatching {
            // error() and require() throw, and runCatching turns that into a failed Result
            // carrying the message.
            val scenario =
                pipelines.firstOrNull { it.id == scenarioId }
                    ?: error("Scenario not found")

            // A scenario pulls its direct units PLUS the units of the unit sets it uses.
            val bundledUnits =
                e2eUnits.filter {
                    // A unit qualifies either directly or through a unit set. The bundle keeps the
                    // order of e2eUnits.
                    it.id in scenario.unitIds.toSet() || it.id in UnitSets.resolveUnitIds(scenario.unitSets)
                }

            val direct = scenario.unitIds.toSet()
            // Only direct references must exist. Unit-set members absent from e2eUnits are left
            // out without failing.
            val missingDirect = direct - bundledUnits.map { it.id }.toSet()
            require(missingDirect.isEmpty()) {
                "Scenario references missing units: ${missingDirect.joinToString(", ")}"
            }

            // Holds the appId of each bundled unit. Units with a null appId add nothing.
            val bundledAppIds = mutableSetOf<String>()
            for (u in bundledUnits) {
                u.appId?.let { bundledAppIds += it }
            }
            val bundledApps = apps.filter { it.id in bundledAppIds }
            // A squad is bundled only if some bundled unit names it. Input order is kept.
            val bundledSquads = squads.filter { s -> bundledUnits.any { it.squadId == s.id } }

            val scenarioBundle =
                E2eBundle(
                    type = E2eBundleType.PIPELINE,
                    rootId = scenario.id,
                    meta = E2eBundleMeta(scenario.name),
                    squads = bundledSquads,
                    packages = bundledApps,
                    flows = bundledUnits,
                    pipelines = listOf(scenario),
                )
            // Encoding errors also surface as a failed Result rather than a throw.
            fileJson.encodeToString(E2eBundle.serializer(), scenarioBundle)
        }

    /**
     * Build the JSON bundle for one chain. Resolves every chain scenario ref to a pipeline in the
     * passed pools (fails when absent). The bundle carries the chain + its member pipelines + the
     * squads/apps/units those pipelines and the chain reference.
     */
    fun serializeChain(
        chainId: String,
        squads: List<ActiveDevice>,
        apps: List<AppPackage>,
        e2eUnits: List<CatalogFlow>,
        pipelines: List<CatalogPipeline>,
        chains: List<Chain>,
    ): Result<String> =
        runCatching {
            val chain =
                chains.firstOrNull { it.id == chainId }
                    ?: error("Chain not found")

            // Every ref that is not a unit ref is taken as a scenario id. Repeated refs collapse
            // to one.
            val usedScenarioIds = chain.refs.filter { !ChainUtils.isUnitRef(it) }.toSet()
            val usedPipelines = pipelines.filter { it.id in usedScenarioIds }

            val missing = usedScenarioIds - usedPipelines.map { it.id }.toSet()
            require(missing.isEmpty()) {
                "Chain references missing scenarios: ${missing.joinToString(", ")}"
            }

            val referencedUnitIds = mutableSetOf<String>()
            // Direct unit ids of member pipelines, together with unit refs, are the ones required
            // to exist below.
            for (p in usedPipelines) referencedUnitIds += p.unitIds
            // A chain ref that names a unit contributes that unit directly.
            for (ref in chain.refs) {
                // Refs for which unitIdOf gives null add nothing here.
                ChainUtils.unitIdOf(ref)?.let { referencedUnitIds += it }
            }

            // Units pulled in through the unit sets of the chain and of its pipelines.
            val chainUnitSelections = UnitSets.resolveUnitIds(chain.unitSets).toHashSet()
            usedPipelines.forEach { p -> chainUnitSelections += UnitSets.resolveUnitIds(p.unitSets) }

            val bundledUnits = e2eUnits.filter { it.id in referencedUnitIds || it.id in chainUnitSelections }

            // Only the directly referenced ids are checked, not the unit-set selections.
            val missingUnits = referencedUnitIds - bundledUnits.map { it.id }.toSet()
            require(missingUnits.isEmpty()) {
                "Chain references missing units: ${missingUnits.joinToString(", ")}"
            }

            val bundledAppIds = mutableSetOf<String>()
            for (u in bundledUnits) {
                u.appId?.let { bundledAppIds += it }
            }
            val bundledApps = apps.filter { it.id in bundledAppIds }
            val bundledSquads = squads.filter { s -> bundledUnits.any { it.squadId == s.id } }

            // The bundle lists every member pipeline once, whatever the number of refs to it.
            val chainBundle =
                E2eBundle(
                    type = E2eBundleType.CHAIN,
                    rootId = chain.id,
                    meta = E2eBundleMeta(chain.name),
                    squads = bundledSquads,
                    packages = bundledApps,
                    flows = bundledUnits,
                    pipelines = usedPipelines,
                    chains = listOf(chain),
                )
            fileJson.encodeToString(E2eBundle.serializer(), chainBundle)
        }
}
