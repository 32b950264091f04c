package e2e.model

/**
 * Median durations (ms) per key, taken over the five most recent spans of each key.
 * Finished runs that share a span id count as one span: earliest start, longest duration.
 */
object MedianDurations {

    fun medianByKey(list: List<PipelineRun>): Map<String, Long> {
        val finished = list.filter { it.status == RunState.PASSED || it.status == RunState.FAILED }
        return finished.groupBy { it.pipelineId }
            .mapValues { (_, runs) ->
                val spans = computeSpans(runs).sortedBy { it.first }.takeLast(5)
                median(spans.map { it.second })
            }
    }

    private fun computeSpans(list: List<PipelineRun>): List<Pair<Long, Long>> {
        val (withSpan, withoutSpan) = list.partition { it.spanId != null }
        // Each run without a span id stands as its own span.
        return withoutSpan.map { it.startedAtMs to it.durationMs } +
                withSpan.groupBy { it.spanId }.values.map { runs -> runs.minOf { it.startedAtMs } to runs.maxOf { it.durationMs } }
    }

    private fun median(list: List<Long>): Long {
        val sorted = list.sorted()
        val i = sorted.size / 2
        // An even count averages the two middle values with integer division, so [100, 200, 300,
        // 400] gives 250.
        return if (sorted.size % 2 == 1) sorted[i] else (sorted[i - 1] + sorted[i]) / 2
    }

}
