package authstate

import captcha.CaptchaConfig
import xe.ContactVerificationType

/** What the code screen shows. */
sealed interface AuthCodeModel

/** The store is not ready yet. */
object Loading : AuthCodeModel

/** The store could not start: nothing to show. */
object Empty : AuthCodeModel

/**
 * The code form: [description] and [phone] say where the code went, [hint] how to find it;
 * [resendSeconds] counts down to the next resend.
 */
data class Loaded(
    val description: String,
    val phone: String,
    val code: String,
    val codeLength: Int,
    val error: String?,
    val hint: String?,
    val isLoading: Boolean,
    val isConfirming: Boolean,
    val isCaptchaVisible: Boolean,
    val captcha: CaptchaConfig,
    val authVariant: ContactVerificationType,
    val resendSeconds: Int,
) : AuthCodeModel
