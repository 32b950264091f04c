/*
 * Checks DeviceConfigProfile's count of set fields and a round trip of the built-in profiles
 * through fileJson.
 */
package e2e.model

import ge.devtool.app.model.fileJson
import kotlinx.serialization.builtins.ListSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class DeviceConfigProfileTest {
    @Test
    fun `counts false and zero settings but not null ones`() {
        // darkMode false and animationScale 0f count as set, while locale null does not.
        assertEquals(2, DeviceConfigProfile("p", "P", darkMode = false, animationScale = 0f, locale = null).countNonNullFields())
    }

    @Test
    fun `profiles go through fileJson and back unchanged`() {
        val serializer = ListSerializer(DeviceConfigProfile.serializer())
        val profiles = DeviceConfigProfile.builtInProfiles
        // Encoding then decoding the built-in list must give an equal list.
        assertEquals(profiles, fileJson.decodeFromString(serializer, fileJson.encodeToString(serializer, profiles)))
    }
}
