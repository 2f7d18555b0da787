/*
 * Drives the password login screen by building fixed texts from string resources and app
 * configuration, mirroring the injected login store's state into its model and passing store
 * effects to LoginEffectHandler. Screen input becomes store intents for the phone, the password
 * and the login itself. Captcha visibility is changed locally. Back, forgot-password and
 * code-login actions go to NavigationCoordinator or the constructor callbacks. Both store
 * subscriptions run in the component's coroutineScope.
 */
package app.auth

import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.ChangePasswordIntent
import mvi.store.user.auth.v2.login.ChangePhoneIntent
import mvi.store.user.auth.v2.login.LoginIntent
import org.koin.core.component.inject

class LoginComponent(
    componentContext: ComponentContext,
    private val output: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit
) : BaseComponent(componentContext, AuthLoginComponent.Model.Idle), AuthLoginComponent {

    /**
     * Koin resolves this on first access, and SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    private val configProvider: Lazy<ConfigurationProvider> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val store: Lazy<AuthLoginStore> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Set once in init and never reassigned, so later configuration changes do not reach these
     * texts.
     */
    val model: AuthLoginComponent.Texts

    init {
        // Reads the current configuration value once, so requestMonitorTime and the other fields
        // are a snapshot.
        val config = configProvider.value.config.value.data.app

        model = AuthLoginComponent.Texts(
            resources().auth.titles.login,
            resources().auth.loginForm.subtitle,
            resources().auth.loginForm.phoneLabel,
            resources().auth.loginForm.passwordLabel,
            resources().auth.loginForm.forgotPassword,
            resources().auth.loginForm.submit,
            resources().auth.loginForm.register,
            resources().auth.loginForm.phoneHint,
            config.tokenName,
            config.sid,
            config.requestMonitorTime.toString()
        )

        // Each store state is passed with the current model to toModel, and the result replaces
        // the model.
        coroutineScope.launch {
            store.value.state.collect { storeState -> update { storeState.toModel(it) } }
        }
        coroutineScope.launch {
            store.value.effects.collect(LoginEffectHandler(this@LoginComponent))
        }
    }

    /**
     * Hides the captcha, then sends LoginIntent with the token and this component's scope. Like
     * every Data cast here, this throws ClassCastException while the model is still Idle.
     */
    override fun onPasswordChanged(token: String) {
        update { (it as AuthLoginComponent.Model.Data).copy(isCaptchaVisible = false) }
        store.value.accept(LoginIntent(token, coroutineScope))
    }

    override fun onForgotPassword() {
        // Hands the phone held in the current Data model to output.
        output((state.value as AuthLoginComponent.Model.Data).phone)
    }

    override fun onBackClick() {
        NavigationCoordinator.resetNavigation()
    }

    override fun onRegisterClick() {
        update { (it as AuthLoginComponent.Model.Data).copy(isCaptchaVisible = false) }
    }

    override fun onLoginWithCode() {
        onDismiss()
    }

    /**
     * Only shows the captcha; the login intent is sent later by onPasswordChanged once a token
     * arrives.
     */
    override fun onSubmitClick() {
        update { (it as AuthLoginComponent.Model.Data).copy(isCaptchaVisible = true) }
    }

    override fun onPhoneChanged(phone: String) {
        store.value.accept(ChangePhoneIntent(phone))
    }

    /**
     * This sends password field edits to the store, while onPasswordChanged is the call that
     * submits the login.
     */
    override fun onEmailChanged(password: String) {
        store.value.accept(ChangePasswordIntent(password))
    }

}
