package e2e.model

/**
 * Packages, flows, pipelines and chains added to a catalog.
 */
data class CatalogAdded(
    val packages: List<AppPackage> = emptyList(),
    val flows: List<CatalogFlow> = emptyList(),
    val pipelines: List<CatalogPipeline> = emptyList(),
    val chains: List<Chain> = emptyList()
) {
    /**
     * True only when all four lists are empty, as with a default-constructed instance.
     */
    val isEmpty: Boolean
        get() = packages.isEmpty() && flows.isEmpty() && pipelines.isEmpty() && chains.isEmpty()
}
