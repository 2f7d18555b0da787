/*
 * Feedback payload holding raw JSON items plus a Count read as sent.
 */
package feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FeedbacksDto(
    @SerialName("Items") val items: List<JsonElement>,
    @SerialName("Count") val count: Int,
)
