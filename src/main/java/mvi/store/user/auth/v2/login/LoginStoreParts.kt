package mvi.store.user.auth.v2.login

import basestore.StoreData
import captcha.CaptchaConfig
import login.LoginState
import mvi.utils.store.Loaded
import mvi.utils.store.State

// The intents under the names the login component sends.
internal typealias LoginIntent = Login
internal typealias ChangePhoneIntent = ChangePhone
internal typealias ChangePasswordIntent = ChangePassword

typealias CaptchaProps = mvi.store.user.auth.v2.common.CaptchaProps

/** The login succeeded: close the auth screens. */
internal object CloseAuth : AuthLoginStore.Effect

/** The form, empty until first changed, with the captcha of the store's [CaptchaProps]. */
internal fun State.dataOrNull(): StoreData<LoginState>? = ((this as? Loaded<*>)?.data as? StoreData<*>)?.let { d ->
    val props = d.props as CaptchaProps
    val baseUrl = props.configuration.state.value.let { "${it.protocol}://${it.host}" }
    StoreData(d.data as? LoginState ?: LoginState(false, "", "", CaptchaConfig(props.yandexCaptchaKey, baseUrl), 10), props)
}

internal fun State.mapData(transform: (LoginState) -> LoginState): State =
    dataOrNull()?.let { Loaded(it.copy(data = transform(it.data))) } ?: this
