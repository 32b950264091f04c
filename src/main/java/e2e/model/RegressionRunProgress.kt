package e2e.model

/**
 * Snapshot of a regression run's progress.
 */
data class RegressionRunProgress(
    val itemsInOrder: List<Pair<PinnedKind, String>>,
    val itemDeviceStates: Map<String, Map<String, RunState>>,
    val devicesRunning: Set<String>,

    // ── Timeline state ──────────────────────────────────────────────────────
    val request: RegressionRunRequest? = null,
    val lanes: List<DeviceLane> = emptyList(),
    val queues: List<QueueProgress> = emptyList(),
    val axisMs: Long = 0L,
    val startedAtMs: Long = 0L,
    val endedAtMs: Long? = null,
    val stopped: Boolean = false,
    val stoppedAfter: String? = null,

    // ── Per-unit live tracking ──────────────────────────────────────────────
    /** itemKey → ordered list of parsed pm-command units. Indexed by 0-based list pos. */
    val itemUnits: Map<String, List<ItemUnit>> = emptyMap(),
    /** itemKey → device serial → 0-based index of the currently-running unit. */
    val unitAt: Map<String, Map<String, Int>> = emptyMap(),
    /** itemKey → device serial → outcome per unit index. */
    val unitOutcomes: Map<String, Map<String, Map<Int, RunState>>> = emptyMap(),

    /** Per-(device, item) clear-results override. */
    val clearedResults: Set<String> = emptySet(),

    /**
     * Live watcher hits attributed to a specific unit. itemKey → serial → unitIdx → list.
     */
    val watcherHits: Map<String, Map<String, Map<Int, List<WatcherHitRecord>>>> = emptyMap(),
) {
    /**
     * Active only between a request being set and an end time being recorded.
     */
    val isActive: Boolean get() = request != null && endedAtMs == null

    /**
     * Keeps queue order, then waiting order; duplicates are kept.
     */
    val queuedNames: List<String> get() = queues.flatMap { q -> q.waiting.map { it.itemKey } }

    /**
     * Empty once the run has ended, even if lanes still hold RUNNING segments; the LinkedHashSet
     * keeps lane order and drops duplicates.
     */
    val runningNames: Set<String> get() = if (!isActive) emptySet()
        else lanes.flatMapTo(LinkedHashSet()) { lane ->
            lane.segments.filter { it.state == JobState.RUNNING }.map { it.itemKey }
        }

    /**
     * Which lane a given itemKey is currently running in; otherwise the first device
     * recorded in [unitAt] for it.
     */
    fun laneNameFor(itemKey: String): String? =
        lanes.firstOrNull { lane ->
            lane.findRunningSegment()?.itemKey == itemKey
        }?.serial ?: unitAt[itemKey]?.keys?.firstOrNull()

    /**
     * Compute a compact per-unit state list for the inline strip.
     *
     * - Returns an empty list when the item has no [itemUnits].
     * - A recorded outcome in [unitOutcomes] wins; otherwise the state is derived from
     *   [unitAt] and the overall per-device state in [itemDeviceStates].
     */
    fun unitStatesFor(itemKey: String, serial: String): List<RunState> {
        val units = itemUnits[itemKey] ?: return emptyList()
        // -1 means no running unit is recorded, so no index matches; every unit without an outcome
        // is IDLE unless the overall state is PASSED.
        val runningIdx = unitAt[itemKey]?.get(serial) ?: -1
        val outcomes = unitOutcomes[itemKey]?.get(serial) ?: emptyMap()
        val overall = itemDeviceStates[itemKey]?.get(serial) ?: RunState.IDLE
        // The result always has one entry per unit. Example: four units, running index 2, overall
        // FAILED, no outcomes gives [PASSED, PASSED, FAILED, IDLE].
        return units.indices.map { i ->
            outcomes[i] ?: when {
                // If overall result is PASSED, everything is green. Otherwise units < current
                // are PASSED; current is FAILED or RUNNING when overall says so, else IDLE;
                // units > current are IDLE.
                overall == RunState.PASSED -> RunState.PASSED
                i < runningIdx -> RunState.PASSED
                i == runningIdx -> when (overall) {
                    RunState.FAILED  -> RunState.FAILED
                    RunState.RUNNING -> RunState.RUNNING
                    else             -> RunState.IDLE
                }
                else -> RunState.IDLE
            }
        }
    }

    companion object {
        /**
         * Its null request makes it inactive.
         */
        val EMPTY: RegressionRunProgress = RegressionRunProgress(emptyList(), emptyMap(), emptySet())

        /** Composite key for per-(item, device) overrides — "<kind name>:<path>". */
        fun keyOf(type: PinnedKind, path: String): String = "${type.name}:$path"

        /** Inverse of [keyOf]; null when the prefix names no [PinnedKind]. */
        fun parseKey(key: String): Pair<PinnedKind, String>? {
            val prefix = key.substringBefore(':')
            val type = PinnedKind.entries.firstOrNull { it.name == prefix } ?: return null
            // Only the first ':' splits the key, so a path containing colons survives the round
            // trip: "X:a:b" gives prefix "X" and path "a:b".
            return type to key.substringAfter(':')
        }
    }
}
