package e2e.model

/**
 * Differences between two states of the catalog.
 */
data class CatalogChange(
    val squads: List<IndexedValue<ActiveDevice>> = emptyList(),
    val packages: List<IndexedValue<AppPackage>> = emptyList(),
    val flows: List<IndexedValue<CatalogFlow>> = emptyList(),
    val pipelines: List<IndexedValue<CatalogPipeline>> = emptyList(),
    val pipelineFolders: List<IndexedValue<CatalogPipelineFolder>> = emptyList(),
    val chains: List<IndexedValue<Chain>> = emptyList(),
    /** Pipelines edited in place, as before/after pairs. */
    val changedPipelines: List<CatalogEdit<CatalogPipeline>> = emptyList(),
    /** Chains edited in place, as before/after pairs. */
    val changedChains: List<CatalogEdit<Chain>> = emptyList(),
    /** Flows edited in place, as before/after pairs. */
    val changedFlows: List<CatalogEdit<CatalogFlow>> = emptyList(),
    /** Packages edited in place, as before/after pairs. */
    val changedPackages: List<CatalogEdit<AppPackage>> = emptyList(),
    /** Newly added items. */
    val added: CatalogAdded = CatalogAdded()
) {
    /**
     * True only when every list, the before/after edit lists included, is empty and [added] is
     * empty too. A default instance is empty. A new field left out of this check would let a
     * change holding only that field count as empty.
     */
    val isEmpty: Boolean
        get() = squads.isEmpty() && packages.isEmpty() && flows.isEmpty() &&
                pipelines.isEmpty() && chains.isEmpty() && pipelineFolders.isEmpty() &&
                changedPipelines.isEmpty() && changedChains.isEmpty() &&
                changedFlows.isEmpty() && changedPackages.isEmpty() && added.isEmpty
}
