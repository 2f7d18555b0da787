/*
 * Intent asking for a code through the chosen channel, along with a captcha token.
 */
package mvi.store.user.auth.v2.common

import xe.ContactVerificationType

internal data class RequestCodeIntent(
    val captchaToken: String,
    val authVariant: ContactVerificationType
) : AuthStore.Intent {

    override fun toString(): String = "RequestCode(captchaToken=$captchaToken, authVariant=$authVariant)"
}
