/*
 * Intent asking for the code to be sent again through a channel, along with a captcha token.
 */
package mvi.store.user.auth.v2.common

import xe.ContactVerificationType

internal data class RequestResendCodeIntent(
    val captchaToken: String,
    val authVariant: ContactVerificationType
) : AuthStore.Intent {

    override fun toString(): String = "RequestResendCode(captchaToken=$captchaToken, authVariant=$authVariant)"
}
