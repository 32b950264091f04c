package ge.devtool.app.model

import kotlinx.serialization.json.Json

/**
 * The Json that files such as bundles are written with: pretty printed, and writing default values
 * so that a bundle carries its version.
 */
val fileJson: Json = Json {
    prettyPrint = true
    encodeDefaults = true
}
