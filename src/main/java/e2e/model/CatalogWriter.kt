package e2e.model

/**
 * Write operations on the pipeline catalog.
 */
interface CatalogWriter {

    /** Finds the package at the given location, or creates one. */
    fun findOrCreatePackage(packagePath: String, flowPath: String, packageName: String): AppPackage

    /** Adds a flow to the named package. */
    fun addFlow(packageName: String, flowFileName: String, displayName: String, flowPath: String? = null): CatalogFlow

    /** True if the flow is present in [packageName]. */
    fun containsFlow(packageName: String, flowFileName: String, flowPath: String): Boolean

    /** Edits a unit; not supported by default. */
    fun editUnit(unitId: String, transform: (String) -> Result<String>): Result<String> =
        Result.failure(UnsupportedOperationException("Units can't be edited here."))

    /** Removes a flow from the named package. */
    fun removeFlow(packageName: String, flowFileName: String)

    /** Applies a new order of [orderedNames]. */
    fun reorder(orderedNames: List<String>, targetPackageName: String?)

    /** Moves the given flows from one package to another. */
    fun moveFlows(flowFileNames: List<String>, sourcePackageName: String, targetPackageName: String)

    /** Adds the given flows to a package and returns them. */
    fun addFlows(flowFileNames: List<String>, packageName: String, flowPath: String): List<CatalogFlow>

    /** Deletes a flow from a package; returns whether it was deleted. */
    fun deleteFlow(packageName: String, flowFileName: String, flowPath: String): Boolean

    /** Updates the package at the given location and returns it. */
    fun updatePackage(packagePath: String, flowPath: String, packageName: String): AppPackage
}
