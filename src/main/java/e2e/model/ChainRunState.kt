/*
 * Immutable snapshot of a chain run that steps through pipelineIds in order, with per-entry
 * states, times, logs and watcher hit counts kept in maps; changes are made through copy, and
 * computedStatus derives the chain's overall result from those states and endTimeMs.
 */
package e2e.model

data class ChainRunState(
    val chainId: String,
    val chainName: String,
    val pipelineIds: List<String>,
    val currentIndex: Int = 0,
    val pipelineStates: Map<String, RunState> = emptyMap(),
    val pipelineStartTimes: Map<String, Long> = emptyMap(),
    val pipelineEndTimes: Map<String, Long> = emptyMap(),
    val pipelineLogs: Map<String, List<String>> = emptyMap(),
    val pipelineReportPaths: Map<String, String> = emptyMap(),
    val startTimeMs: Long = System.currentTimeMillis(),
    val endTimeMs: Long = 0L,
    val activePipelineIds: Set<String> = emptySet(),
    val activeNestedChainIds: Set<String> = emptySet(),
    val coverageKey: String? = null,
    val reportRootPath: String? = null,
    val watcherHitCounts: Map<String, Int> = emptyMap()
) {
    val currentPipelineId: String?
        get() = pipelineIds.getOrNull(currentIndex)

    val passedCount: Int
        get() = pipelineStates.values.count { it == RunState.PASSED }

    val computedStatus: RunState
        get() {
            // Every index must have a finished state under its entry key; for ids ["a","b"] both
            // entryKey(0,"a") and entryKey(1,"b") are checked, and an empty list never counts as
            // finished.
            val allEntriesFinished = pipelineIds.isNotEmpty() && pipelineIds.indices.all { index ->
                val entryKey = KeyFactory.entryKey(index, pipelineIds[index])
                pipelineStates[entryKey] in setOf(RunState.PASSED, RunState.SKIPPED, RunState.FAILED)
            }

            return when {
                // Once endTimeMs is set, unfinished entries fall through to FAILED.
                !allEntriesFinished && endTimeMs == 0L -> RunState.RUNNING
                // A FAILED state under any key outranks completion.
                pipelineStates.values.any { it == RunState.FAILED } -> RunState.FAILED
                // With no failures, SKIPPED means no entry passed.
                allEntriesFinished -> if (passedCount > 0) RunState.PASSED else RunState.SKIPPED
                else -> RunState.FAILED
            }
        }

    /**
     * Returns a copy whose watcher hit counts are [base] plus [added], summed per watcher id.
     */
    fun addWatcherHits(
        base: Map<String, Int>,
        added: Map<String, Int>
    ): ChainRunState {
        // Base {w:2} plus added {w:3, x:1} gives {w:5, x:1}; the current watcherHitCounts is
        // ignored unless passed as base.
        val merged = added.entries.fold(base) { acc, (watcherId, count) ->
            acc + (watcherId to ((acc[watcherId] ?: 0) + count))
        }
        return copy(watcherHitCounts = merged)
    }

}
