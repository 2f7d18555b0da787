/*
 * Asks the password auth repository for a verification code and publishes the outcome into the
 * auth state. The full number is the configured region prefix followed by the state's phone
 * number. The phone argument, the captcha requirement and the channel are passed separately. On
 * failure the error is logged and stored. On success the sent code is stored, StartAuth is
 * handled, the send time is saved and a resend timer starts.
 */
package mvi.store.user.auth.v2.common

import Ee.Failure
import Ee.Success
import co.touchlab.kermit.Logger
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import app.order.comment.toCodeError
import vf.AuthState
import vf.ErrorInfo
import xe.ContactVerificationType

internal suspend fun AbstractAuthStore.requestCodeCoroutine(
    vm: AuthState,
    phone: String,
    authVariant: ContactVerificationType,
    isResent : Boolean = false
) {

    when (
        val result = passwordAuthRepository.requestCode(
            buildString {
                // For example, a prefix "+7" and a phoneNumber "9001234567" give "+79001234567".
                append(configurationProvider.getConfig().value.settings.region.phonePrefix)
                append(vm.phoneNumber)
                },
            phone,
            isCaptchaRequired(),
            authVariant,
        )
    ) {
        is Failure -> {
            // The failure code is turned into a CodeError. The chosen authVariant is recorded on
            // failure as well.
            ErrorInfo(
                result.code.toCodeError(),
                result.message
            )
                .apply {
                    Logger.e { "requestCode error: $this" }
                }
                .let { error ->
                    publish { state -> state.copy(error = error, authVariant = authVariant) }
                }
        }
        is Success -> {
            publish { state -> state.copy(sentCode = result.data, authVariant = authVariant) }

            // Passes on whether this request was a resend.
            handleIntent(StartAuth(isResent))
            val millis = Clock.System.now().toEpochMilliseconds()
            // The current time, in epoch milliseconds, is saved as a string under the key
            // ResendCodeDate.
            sharedPrefs.putString("ResendCodeDate", millis.toString())
            startResendTimer(40)

            // For Telegram, the link is opened after a 500 ms pause.
            if (authVariant == ContactVerificationType.Telegram) {
                delay(500)
                openTelegramLink()
            }
        }
    }
}
