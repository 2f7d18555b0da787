/*
 * Holds the gift-ordering state sent by the server, read from PascalCase JSON keys. Presents
 * defaults to null when the key is absent, and products returns it unchanged.
 */
package obterix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObteRixDto(
    @SerialName("CanOrderTo") val canOrderTo: Long,
    @SerialName("CanOrderFrom") val canOrderFrom: Long,
    @SerialName("Presents") val presents: List<PresentsDto>?= null,
    @SerialName("GiftCanBeOrdered") val giftCanBeOrdered: Boolean,
    @SerialName("ClientDataFilled") val clientDataFilled: Boolean,
    @SerialName("ObteRixIsEnabled") val obteRixIsEnabled: Boolean
) {
    // The names the birthday gift's mapping (app.ui.screens.StateMapper kind 9) reads.
    val isAvailable get() = giftCanBeOrdered
    val products get() = presents
}
