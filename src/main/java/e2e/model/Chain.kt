package e2e.model

import kotlinx.serialization.Serializable

/**
 * A chain of pipelines across scenarios.
 *
 * @param keys its steps: [ChainUtils.toKey] of a flow name, a pipeline id, or "chain::" plus a
 *     chain id.
 * @param rawKeys its keys as written.
 * @param refs the scenario ids and "unit::" unit refs it uses.
 * @param unitSets the unit sets it uses: a set's name to its unit ids.
 */
@Serializable
data class Chain(
    val id: String,
    val name: String,
    val scenario: String = "",
    val keys: List<String> = emptyList(),
    val rawKeys: List<String> = emptyList(),
    val refs: List<String> = emptyList(),
    val unitSets: Map<String, List<String>> = emptyMap(),
)
