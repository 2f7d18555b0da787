package authform

import captcha.CaptchaConfig
import xe.ContactVerificationType

/** A way to receive the code; [viaBot] marks the one that goes through the Telegram bot. */
data class ContactVerificationItem(val type: ContactVerificationType, val viaBot: Boolean)

/** The SMS code form: the code of [codeLength] digits, the ways to receive it and the captcha. */
data class SmsFormData(
    val isLoading: Boolean,
    val code: String,
    val codeLength: Int,
    val phone: String,
    val attempts: Int,
    val options: List<ContactVerificationItem>,
    val error: String?,
    val telegramLink: String?,
    val captcha: CaptchaConfig,
    val captchaToken: String?,
    val authVariant: ContactVerificationType,
    val resendSeconds: Int?,
)
