package app.localization.authforms

import kotlinx.serialization.Serializable

/** The "authCode" texts of the localization table, by key. */
@Serializable
data class AuthCodeStrings(
    val descriptionSms: String,
    val descriptionCall: String,
    val descriptionTelegram: String,
    val infoMessageSMS: String,
    val infoMessageTelegram: String,
    val infoMessageCall: String,
    val buttonTelegram: String,
    val buttonResend: String,
    val buttonResendTimer: String,
    val buttonRecall: String,
    val buttonRecallTimer: String,
)
