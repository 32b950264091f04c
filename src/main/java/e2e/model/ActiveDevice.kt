package e2e.model

import kotlinx.serialization.Serializable

/** A squad of the catalog. */
@Serializable
data class ActiveDevice(
    val id: String,
    val name: String,
)
