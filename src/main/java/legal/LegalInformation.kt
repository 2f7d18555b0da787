package legal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The restaurant's legal texts: the public offer, the privacy policy and the payment rules. */
@Serializable
data class LegalInformation(
    @SerialName("PublicOffer") val publicOffer: String,
    @SerialName("Politics") val politics: String,
    @SerialName("Payment") val payment: String,
)
