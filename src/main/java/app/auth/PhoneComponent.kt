/*
 * Drives the phone-entry step of several auth stages. The stage picks the title and which named
 * AuthStore is injected. The component gives the store its coroutine scope for timers and
 * optionally pre-fills the phone. It then mirrors store state into its model and routes store
 * effects through PhoneEffectHandler. The channel chosen with the buttons is kept locally, and a
 * code is requested only when both a channel and a captcha token exist.
 */
package app.auth

import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.utils.navigation.LegalInformationDetailsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import auth.stage.AuthStage
import auth.verification.ContactVerificationType
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.ChangePhoneIntent
import mvi.store.user.auth.v2.common.RequestCodeIntent
import mvi.store.user.auth.v2.common.SetTimerScopeIntent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import app.text.model.LinkString

class PhoneComponent(
    componentContext: ComponentContext,
    val onResult: (AuthStore) -> Unit,
    stage: AuthStage,
    private val onBack: () -> Unit,
    initialPhone: String?
) : BaseComponent(componentContext, AuthPhoneComponent.Model.Idle), AuthPhoneComponent {

    /**
     * Stays null until onCountrySelected runs; while it is null, onPhoneInput ignores tokens.
     */
    private var selectedChannel: ContactVerificationType? = null

    private val configProvider: Lazy<ConfigurationProvider> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // The default auth flow shares the register store.
    private val store: Lazy<AuthStore> = inject(
        qualifier = named(if (stage == AuthStage.DEFAULT_AUTH) AuthStage.REGISTER else stage),
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    val model: AuthPhoneComponent.Texts

    init {
        model = AuthPhoneComponent.Texts(
            when (stage) {
                AuthStage.LOGIN -> resources().auth.titles.login
                AuthStage.REGISTER -> resources().auth.titles.register
                AuthStage.RESET_PASSWORD -> resources().auth.titles.resetPassword
                AuthStage.DEFAULT_AUTH -> resources().auth.titles.defaultAuth
            },
            resources().auth.phoneForm.phone,
            resources().auth.phoneForm.share,
            resources().auth.phoneForm.next,
            resources().auth.loginForm.phoneHint,
            LinkString(resources().auth.agreement.text, resources().auth.agreement.link),
            configProvider.value.config.value.data.app.tokenName,
            configProvider.value.config.value.data.app.sid,
            configProvider.value.config.value.data.app.requestMonitorTime.toString()
        )

        // Sent before the phone is pre-filled and before the collectors start, so the store
        // already has a scope when later intents arrive.
        getAuthStore().accept(SetTimerScopeIntent(coroutineScope))

        // Routed through onPhoneChanged, so a pre-filled phone reaches the store the same way
        // typed input does.
        if (initialPhone != null) onPhoneChanged(initialPhone)

        coroutineScope.launch {
            // Each store state is passed with the current model to toModel, and the result
            // replaces the model.
            getAuthStore().state.collect { storeState -> update { storeState.toModel(it) } }
        }
        coroutineScope.launch {
            getAuthStore().effects.collect(PhoneEffectHandler(this@PhoneComponent))
        }
    }

    override fun onCountrySelected(buttonType: AuthPhoneComponent.ButtonType) {

        // Clears any selection first, then selects the buttons matching buttonType. For example,
        // with Sms selected and Call chosen, Sms is cleared and Call becomes selected.
        val list =
            (state.value as AuthPhoneComponent.Model.Data).buttons
                .map { if (it.isSelected) it.copy(isSelected = false) else it }
                .map { if (it.type == buttonType) it.copy(isSelected = true) else it }

        // Kept for onPhoneInput, which needs the channel when the code request is sent.
        this.selectedChannel = when (buttonType) {
            AuthPhoneComponent.ButtonType.Call -> ContactVerificationType.Call
            AuthPhoneComponent.ButtonType.Sms -> ContactVerificationType.SMS
            AuthPhoneComponent.ButtonType.Telegram -> ContactVerificationType.Telegram
        }

        // Throws ClassCastException if the model is not yet Data, just as the cast when building
        // the list does.
        update { (it as AuthPhoneComponent.Model.Data).copy(buttons = list) }

    }

    override fun onPhoneChanged(phone: String) {
        getAuthStore().accept(ChangePhoneIntent(phone))
    }

    override fun onBackClick() {
        onBack()
    }

    override fun onNextClick() {
        NavigationCoordinator.navigate(LegalInformationDetailsScreen(2))
    }

    /**
     * Only shows the captcha; the code request follows in onPhoneInput once a token comes back.
     */
    override fun onSubmitClick() {
        update { (it as AuthPhoneComponent.Model.Data).copy(isCaptchaVisible = true) }
    }

    override fun onPhoneInput(token: String) {
        val channel = selectedChannel
        // Without a chosen channel the token is dropped and the captcha visibility is left
        // unchanged.
        if (channel != null) {
            update { (it as AuthPhoneComponent.Model.Data).copy(isCaptchaVisible = false) }
            getAuthStore().accept(RequestCodeIntent(token, channel))
        }
    }

    /**
     * Resolves the lazy store. PhoneEffectHandler uses it to hand the store to onResult.
     */
    fun getAuthStore() = store.value

}
