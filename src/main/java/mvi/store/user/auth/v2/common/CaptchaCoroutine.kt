package mvi.store.user.auth.v2.common

import vf.AuthState

internal suspend fun AbstractAuthStore.captchaCoroutine(
    vm: AuthState,
) {
    // The error is published even when null, clearing any earlier one.
    requestCaptcha(vm)
        .let { error ->
            publish { state -> state.copy(error = error) }
            // No error means the captcha step passed and authorisation can go on.
            if (error == null) {
                handleIntent(StartAuthWithCaptcha)
            }
        }
}
