/*
 * Department JSON entry whose terminals stay as raw, untyped JSON elements.
 */
package feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class DepartmentDto(
    @SerialName("ID") val id: String,
    @SerialName("Terminals") val terminals: List<JsonElement>,
)
