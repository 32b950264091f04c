/*
 * Holds a device's platform and serial plus optional setting values; each setting defaults to
 * null, so input that omits a field decodes with that field as null.
 */
package e2e.model

import ge.devtool.app.model.DevicePlatform
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the serialized type name, so moving or renaming this class does
 * not change it.
 */
@Serializable
@SerialName("ge.devtool.app.e2e.domain.model.DeviceStateSnapshot")
data class DeviceStateSnapshot(
    val platform: DevicePlatform,
    val serial: String,
    val fontScale: Float? = null,
    val displayDensity: Int? = null,
    val darkMode: Boolean? = null,
    val animationScale: Float? = null,
    val batteryLevel: Int? = null,
    val networkFull: Boolean? = null,
    val dontKeepActivities: Boolean? = null,
    val wifiEnabled: Boolean? = null,
    val dataEnabled: Boolean? = null,
    val locale: String? = null,
    val iosAppearance: String? = null,
)
