package e2e.model

import kotlinx.serialization.Serializable

/**
 * Simulated network condition, with its display label.
 */
@Serializable
enum class NetworkCondition(private val label: String) {
    /**
     * Serialized by constant name, not label, so renaming a constant changes stored values.
     */
    FULL("Full Speed"),
    SLOW_3G("Slow 3G"),
    EDGE("Edge / 2G"),
    NO_NETWORK("No Network");
}
