package e2e.model

import kotlinx.serialization.Serializable

/**
 * A scenario pipeline or a watcher.
 *
 * @param unitIds the units it references directly.
 * @param unitSets the unit sets it uses: a set's name to its unit ids.
 * @param keys its canonical keys.
 * @param rawKeys its keys as written.
 */
@Serializable
data class CatalogPipeline(
    val id: String,
    val name: String,
    val scenario: String = "",
    val unitIds: List<String> = emptyList(),
    val unitSets: Map<String, List<String>> = emptyMap(),
    val keys: List<String> = emptyList(),
    val rawKeys: List<String> = emptyList(),
)
