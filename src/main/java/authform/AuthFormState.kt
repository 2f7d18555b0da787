package authform

import xe.ContactVerificationType

/**
 * The login-by-code form: the phone without its country code, the code once one was sent
 * ([codeLength] digits), the resend countdown and the last error.
 */
data class AuthFormState(
    val phone: String = "",
    val phoneLength: Int = 10,
    val code: String = "",
    val codeLength: Int = 0,
    val authVariant: ContactVerificationType? = null,
    val resendSeconds: Int = 0,
    val isResendEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val telegramLink: String? = null,
    val error: String? = null,
)
