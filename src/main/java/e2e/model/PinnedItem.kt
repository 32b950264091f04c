package e2e.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Universal pinned item entry — references a pipeline or chain by ID.
 *
 * @property kind PIPELINE or CHAIN
 * @property id pipeline ID or chain ID
 * @property projectId project this item belongs to
 * @property pinnedAt epoch millis when pinned
 */
@Serializable
@SerialName("ge.devtool.app.e2e.model.PinnedItem")
data class PinnedItem(
    val kind: PinnedKind,
    val id: String,
    val projectId: String,
    val pinnedAt: Long = System.currentTimeMillis(),
)
