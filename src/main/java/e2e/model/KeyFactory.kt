package e2e.model

object KeyFactory {
    /**
     * The key of the chain entry at [index], as [ChainRunState.pipelineStates] holds it, so a
     * pipeline that appears twice in a chain has one state per entry.
     */
    fun entryKey(index: Int, pipelineId: String): String = "$index:$pipelineId"
}
