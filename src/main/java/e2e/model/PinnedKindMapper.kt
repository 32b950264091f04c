package e2e.model

/** Map [PinnedKind] to the corresponding [PipelineMode]. */
fun PinnedKind.toPipelineMode(): PipelineMode =
    if (this == PinnedKind.CHAIN) PipelineMode.CHAIN else PipelineMode.PIPELINE

/** Map [PipelineMode] to the corresponding [PinnedKind]. */
fun PipelineMode.fromPipelineMode(): PinnedKind =
    if (this == PipelineMode.CHAIN) PinnedKind.CHAIN else PinnedKind.PIPELINE
