/*
 * Declares a bundle that carries versioned catalog lists under one root id.
 */
package e2e.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name decouples the encoded type name from this class's package; missing fields
 * decode to their defaults, so only type and rootId are required.
 */
@Serializable
@SerialName("ge.devtool.app.e2e.model.E2eBundle")
data class E2eBundle(
    val version: Int = 1,
    val type: E2eBundleType,
    val rootId: String,
    val meta: E2eBundleMeta = E2eBundleMeta(),

    val squads: List<ActiveDevice> = emptyList(),
    val packages: List<AppPackage> = emptyList(),
    val flows: List<CatalogFlow> = emptyList(),
    val pipelines: List<CatalogPipeline> = emptyList(),
    val chains: List<Chain> = emptyList(),
)
