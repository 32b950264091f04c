package e2e.model

/**
 * Unit sets map a set's name to the ids of its units.
 */
object UnitSets {
    /** The ids of every unit in [unitSets]. */
    fun resolveUnitIds(unitSets: Map<String, List<String>>): Set<String> =
        unitSets.values.flatMapTo(LinkedHashSet()) { it }

    /** Each raw key trimmed, one entry per key and in order, so indices into it match [rawKeys]. */
    fun normalize(rawKeys: List<String>): List<String> = rawKeys.map { it.trim() }
}
