/*
 * Intent that starts a login; the request runs in this scope with this captcha token.
 */
package mvi.store.user.auth.v2.login

import scope.ComponentScope

internal data class Login(
    val captchaToken: String,
    val coroutineScope: ComponentScope
) : AuthLoginStore.Intent
