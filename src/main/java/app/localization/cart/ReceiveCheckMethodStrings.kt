package app.localization.cart

import kotlinx.serialization.Serializable

/** The "receiveCheckMethod" texts of the localization table, by key. */
@Serializable
data class ReceiveCheckMethodStrings(
    val title: String,
    val emailLabel: String,
    val phoneLabel: String,
    val paperLabel: String,
    val emailPlaceholder: String,
    val phonePlaceholder: String,
    val mask: String,
    val maskNumber: String,
    val error: String,
)
