package ge.devtool.app.model

import kotlinx.serialization.Serializable

/** The platform of a device; serialized by constant name. */
@Serializable
enum class DevicePlatform { ANDROID, IOS }
