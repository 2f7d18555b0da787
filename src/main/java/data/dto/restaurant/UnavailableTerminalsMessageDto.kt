package data.dto.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the app shows while no terminal takes orders. */
@Serializable
data class UnavailableTerminalsMessageDto(
    @SerialName("Label") val label: String,
    @SerialName("Message") val message: String,
)
