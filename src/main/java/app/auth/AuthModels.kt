/*
 * Folds an auth store's state into the phone or login screen's model, keeping what only the screen
 * knows, such as captcha visibility, and handles the login store's effects. A login error goes
 * into the current model; any other effect resets navigation.
 */
package app.auth

import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import authform.AuthFormState
import basestore.StoreData
import kotlinx.coroutines.flow.FlowCollector
import login.LoginState
import mvi.store.user.auth.v2.common.CaptchaProps
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.LoginError
import mvi.utils.store.LoadFailed
import mvi.utils.store.LoadInProgress
import mvi.utils.store.Loaded
import mvi.utils.store.State
import arora.multiplatform.utils.navigation.NavigationCoordinator

/**
 * The store's state folded into the screen's [current] model (a phone or a login model): what the
 * screen chose (channel, captcha shown) is kept, the rest comes from the store.
 */
fun State.toModel(current: Any): Any {
    // The data exists only for a Loaded state whose data is StoreData, and the props only when
    // they are CaptchaProps.
    val data = (this as? Loaded<*>)?.data as? StoreData<*>
    val props = data?.props as? CaptchaProps
    // Order matters: failure and loading are checked before the data, and a state with no data or
    // props returns the current model unchanged.
    return when {
        // Any model that is not a login model gets the phone screen's error.
        this is LoadFailed -> if (current is AuthLoginComponent.Model) AuthLoginComponent.Model.Error(message) else AuthPhoneComponent.Model.Error(message)
        // While loading, only the login model changes, to Loading; the phone model stays as it is.
        this is LoadInProgress -> if (current is AuthLoginComponent.Model) AuthLoginComponent.Model.Loading else current
        data == null || props == null -> current
        current is AuthLoginComponent.Model -> {
            val form = data.data as? LoginState
            val old = current as? AuthLoginComponent.Model.Data
            AuthLoginComponent.Model.Data(
                phone = form?.phone.orEmpty(),
                password = form?.password.orEmpty(),
                phoneLength = form?.phoneLength ?: 10,
                isLoading = form?.loading ?: false,
                isCaptchaVisible = old?.isCaptchaVisible ?: false,
                captchaKey = props.yandexCaptchaKey,
                captchaBaseUrl = props.configuration.state.value.let { "${it.protocol}://${it.host}" },
                error = old?.error,
            )
        }
        else -> {
            // Any other data becomes a default form; buttons start as one per type, all false, and
            // the error comes from the form, not the old model.
            val form = data.data as? AuthFormState ?: AuthFormState()
            val old = current as? AuthPhoneComponent.Model.Data
            AuthPhoneComponent.Model.Data(
                phone = form.phone,
                phoneLength = form.phoneLength,
                buttons = old?.buttons ?: AuthPhoneComponent.ButtonType.entries.map { AuthPhoneComponent.Button(it, false) },
                isLoading = form.isLoading,
                isCaptchaVisible = old?.isCaptchaVisible ?: false,
                captchaKey = props.yandexCaptchaKey,
                captchaBaseUrl = props.configuration.state.value.let { "${it.protocol}://${it.host}" },
                error = form.error,
            )
        }
    }
}

/** The login store's effects: a failed login shows its message, a done one closes the auth screens. */
internal class LoginEffectHandler(private val component: LoginComponent) : FlowCollector<AuthLoginStore.Effect> {
    /**
     * A model that is not Data is left as it is.
     */
    override suspend fun emit(value: AuthLoginStore.Effect) {
        if (value is LoginError) {
            component.update { (it as? AuthLoginComponent.Model.Data)?.copy(error = value.authError.error) ?: it }
        } else {
            NavigationCoordinator.resetNavigation()
        }
    }
}
