package e2e.model

object WatcherTimingCalculator {

    private const val MIN_ESTIMATE_MS = 1000L

    fun clampedDuration(segment: LaneSegment): Long {
        // An estimate of 200 ms counts as 1000 ms.
        return segment.plannedMs.coerceAtLeast(MIN_ESTIMATE_MS)
    }

    fun criticalPath(progress: RegressionRunProgress): Long {
        val assigned = assignToLeastLoaded(progress)
        // This is the longest lane total of own plus assigned segments, each counted as at least
        // 1000 ms; a device with no lane yet counts its assigned segments alone. It is 0 with no
        // lanes and nothing assigned.
        val laneSerials = progress.lanes.mapTo(HashSet()) { it.serial }
        return (progress.lanes.map { sumDurations(it.segments + (assigned[it.serial] ?: emptyList())) } +
            assigned.filterKeys { it !in laneSerials }.values.map { sumDurations(it) }).maxOrNull() ?: 0L
    }

    /**
     * Assigns waiting suites to the least-loaded device of their queue.
     */
    fun assignToLeastLoaded(progress: RegressionRunProgress): Map<String, List<LaneSegment>> {
        val result = mutableMapOf<String, MutableList<LaneSegment>>()
        val laneBySerial = progress.lanes.associateBy { it.serial }
        for (queue in progress.queues) {
            // Queues without devices are skipped so minBy never runs on an empty map. Their
            // waiting suites stay unassigned.
            if (queue.serials.isEmpty()) continue
            // Seed each of the queue's devices with its recorded load.
            val loads = queue.serials.associateWith { serial ->
                laneBySerial[serial]?.segments?.sumOf { seg -> effectiveDuration(seg) } ?: 0L
            }.toMutableMap()
            for (segment in queue.waiting) {
                // Ties go to the first serial in the queue's order, so the assignment is
                // deterministic.
                val device = loads.entries.minBy { it.value }.key
                loads[device] = loads.getValue(device) + segment.plannedMs
                result.getOrPut(device) { mutableListOf() }.add(segment)
            }
        }
        return result
    }

    /** Only fully done segments contribute recorded time; anything unknown falls back to its estimate. */
    private fun effectiveDuration(segment: LaneSegment): Long =
        if (segment.isDone && segment.startMs != null && segment.endMs != null) segment.endMs - segment.startMs else segment.plannedMs

    private fun sumDurations(segments: Collection<LaneSegment>): Long =
        segments.sumOf { segment -> clampedDuration(segment) }
}
