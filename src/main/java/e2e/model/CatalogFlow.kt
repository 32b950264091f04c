package e2e.model

import kotlinx.serialization.Serializable

/**
 * A test unit of the catalog.
 *
 * @param scenario the scenario the unit belongs to.
 * @param appId the [AppPackage] it tests, if any.
 * @param squadId the [ActiveDevice] squad it belongs to, if any.
 */
@Serializable
data class CatalogFlow(
    val id: String,
    val name: String,
    val scenario: String = "",
    val appId: String? = null,
    val squadId: String? = null,
)
