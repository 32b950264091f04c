package e2e.model

import kotlinx.serialization.Serializable

/**
 * Metadata of an exported bundle.
 *
 * @param rootName  Name of the exported entity.
 * @param exportedAtMs  Epoch-millis of the export; defaults to the current time.
 */
@Serializable
data class E2eBundleMeta(
    val rootName: String = "",
    val exportedAtMs: Long = System.currentTimeMillis(),
)
