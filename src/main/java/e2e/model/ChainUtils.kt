package e2e.model

/**
 * Key forms used by chain steps and refs: "unit::" + a flow name or unit id, "chain::" + a chain
 * id; any other step or ref is a pipeline (scenario) id.
 */
object ChainUtils {
    private const val CHAIN_PREFIX = "chain::"
    private const val UNIT_PREFIX = "unit::"

    /** True when the step [key] references another chain. */
    fun isChainKey(key: String): Boolean = key.startsWith(CHAIN_PREFIX)

    /** The chain-step key of the flow called [name]. */
    fun toKey(name: String): String = UNIT_PREFIX + name

    /** True when [ref] references a unit rather than a scenario. */
    fun isUnitRef(ref: String): Boolean = ref.startsWith(UNIT_PREFIX)

    /** The unit id named by [ref], or null when it is no unit ref. */
    fun unitIdOf(ref: String): String? = if (isUnitRef(ref)) ref.removePrefix(UNIT_PREFIX) else null
}
