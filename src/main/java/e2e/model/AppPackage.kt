package e2e.model

import kotlinx.serialization.Serializable

/** An app of the catalog, which flows name by [id]. */
@Serializable
data class AppPackage(
    val id: String,
    val name: String,
)
