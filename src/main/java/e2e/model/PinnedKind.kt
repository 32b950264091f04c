package e2e.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Distinguishes pinned pipelines from chains.
 */
@Serializable
@SerialName("ge.devtool.app.e2e.model.PinnedKind")
enum class PinnedKind {
    /**
     * Encoded by constant name, so renaming a constant breaks stored pins.
     */
    PIPELINE,
    CHAIN,
}
