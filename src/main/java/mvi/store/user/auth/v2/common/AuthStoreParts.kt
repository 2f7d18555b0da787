package mvi.store.user.auth.v2.common

import authform.AuthFormState
import basestore.StoreData
import basestore.dataOrNull as dataOrDefault
import basestore.mapData as mapDataOrDefault
import core.configuration.ApplicationApiConfiguration
import mvi.utils.store.State

/** What the captcha needs beside the form: the restaurant's site key and the API's address. */
data class CaptchaProps(
    val yandexCaptchaKey: String,
    val configuration: ApplicationApiConfiguration,
    val options: Any? = null,
    val store: Any? = null,
)

/** Send the typed code now. */
internal object SubmitCodeIntent : AuthStore.Intent

/** Open the Telegram bot that delivers the code. */
internal object OpenTelegramIntent : AuthStore.Intent

/** The login is done: leave the auth screens. */
object NavigateBackEffect : AuthStore.Effect

/** The phone step's outcome: [success] when the login is already done; without it (a code sent) the code screen comes next. */
data class ResultEffect(val success: Boolean) : AuthStore.Effect

internal fun State.dataOrNull(): StoreData<AuthFormState>? = dataOrDefault(::AuthFormState)

internal fun State.mapData(transform: (AuthFormState) -> AuthFormState): State = mapDataOrDefault(::AuthFormState, transform)
