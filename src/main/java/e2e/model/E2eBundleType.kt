/*
 * Names the two kinds of exported bundle for kotlinx serialization.
 */
package e2e.model

import kotlinx.serialization.Serializable

/**
 * Constants encode by their names, so renaming one changes the encoded form.
 */
@Serializable
enum class E2eBundleType { PIPELINE, CHAIN }
