/*
 * Two-value target kind; the explicit serial name fixes its serialized identifier.
 */
package e2e.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ge.devtool.app.e2e.model.RunTargetType")
enum class RunTargetType {
    PIPELINE,
    CHAIN,
}
