package e2e.model

/**
 * Only createCallback has a default body, so an implementation must supply the other four. onStart
 * runs before the run loop and onFinish after it.
 */
interface RunListener {
    /** One step of a run. */
    data class RunStep(
        val runId: String,
        val pipelineId: String,
        val flowId: String,
        val flowName: String,
        val stepIndex: Int
    )

    /** Called when the set of ids changes. */
    fun onSetChanged(set: Set<String>)

    /** Called before the run loop starts. */
    fun onStart()

    /** Called after the run loop ends. */
    fun onFinish()

    /**
     * Returns a callback for [runId]. The default callback does nothing.
     */
    fun createCallback(runId: String, ids: Set<String>): () -> Unit { return {} }

    /** Called once per step. */
    fun onStep(step: RunStep)

    /**
     * Listener that ignores every event.
     */
    object NoOpRunListener : RunListener {

        // createCallback is inherited here, so it returns a callback that does nothing.
        override fun onSetChanged(set: Set<String>) = Unit

        override fun onStart() = Unit

        override fun onStep(step: RunStep) = Unit

        override fun onFinish() = Unit
    }
}
