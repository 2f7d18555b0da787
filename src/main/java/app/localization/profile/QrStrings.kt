package app.localization.profile

import kotlinx.serialization.Serializable

/** The "qr" texts of the localization table, by key. */
@Serializable
data class QrStrings(
    val activeTime: String,
    val expiredInfo: String,
    val expiredError: String,
    val error: String,
    val newQrCodeButton: String,
) {
    val errorText get() = error
}
