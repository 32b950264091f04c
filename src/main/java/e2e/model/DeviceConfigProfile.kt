/*
 * Describes a named bundle of optional device-setting overrides, serialized with
 * kotlinx.serialization, plus a fixed set of preset bundles. A null field means the profile gives
 * no value for that setting. The count method reports how many of those overrides a profile
 * actually sets.
 */
package e2e.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays in the encoded data even if this class is moved to another
 * package or renamed.
 */
@Serializable
@SerialName("ge.devtool.app.e2e.model.DeviceConfigProfile")
data class DeviceConfigProfile(
    val id: String,
    val name: String,
    val icon: String = "⚙️",
    val fontScale: Float? = null,
    val locale: String? = null,
    val displayDensity: Int? = null,
    val darkMode: Boolean? = null,
    val animationScale: Float? = null,
    val batteryLevel: Int? = null,
    val networkCondition: NetworkCondition? = null,
    val dontKeepActivities: Boolean? = null,
    val builtIn: Boolean = false,
) {
    /**
     * Counts the eight override fields that are non-null; id, name, icon and builtIn are never
     * counted. Values that look "off" still count: darkMode = false or animationScale = 0f each
     * add 1. The Accessibility preset sets fontScale and displayDensity, so it returns 2.
     */
    fun countNonNullFields(): Int = listOfNotNull(
        fontScale, locale, displayDensity, darkMode,
        animationScale, batteryLevel, networkCondition, dontKeepActivities
    ).size

    companion object {
        /**
         * Holds seven presets, each with builtIn = true and an id starting with "builtin-". Each
         * sets one override, except Accessibility and RTL + Large Font, which set two.
         */
        val builtInProfiles: List<DeviceConfigProfile> = listOf(
            DeviceConfigProfile(
                id = "builtin-accessibility",
                name = "Accessibility",
                icon = "♿",
                fontScale = 2.0f,
                displayDensity = 420,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-low-battery",
                name = "Low Battery",
                icon = "🔋",
                batteryLevel = 5,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-rtl-large-font",
                name = "RTL + Large Font",
                icon = "🌐",
                locale = "ar-SA",
                fontScale = 1.5f,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-no-network",
                name = "No Network",
                icon = "📵",
                networkCondition = NetworkCondition.NO_NETWORK,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-slow-network",
                name = "Slow Network",
                icon = "🐢",
                networkCondition = NetworkCondition.SLOW_3G,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-dark-mode",
                name = "Dark Mode",
                icon = "🌙",
                darkMode = true,
                builtIn = true
            ),
            DeviceConfigProfile(
                id = "builtin-no-animations",
                name = "No Animations",
                icon = "⏩",
                animationScale = 0f,
                builtIn = true
            ),
        )
    }
}
