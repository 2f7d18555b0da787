// Stand-in for kotlinx.serialization's default Json (as serialization.AppJson): the library's own.
package serialization

import kotlinx.serialization.json.Json

@JvmField
val AppJson: Json = Json.Default
