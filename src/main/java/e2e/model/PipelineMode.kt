package e2e.model

/** Whether a pipeline view runs a single pipeline or a chain. */
enum class PipelineMode { PIPELINE, CHAIN }
