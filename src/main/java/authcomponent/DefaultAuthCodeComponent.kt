/*
 * Runs the code step of a phone login by mirroring the given AuthStore into its own model, which
 * starts as authstate.Loading. It then holds Loaded, or Empty after a failed load. The init
 * coroutine rebuilds Loaded from each store emission and carries over only isCaptchaVisible, which
 * the store does not hold. Typing, submitting, phone changes and opening Telegram go to the store
 * as intents. Asking for a new code takes two steps in order: onResendClick shows the captcha once
 * the countdown is zero, then onCaptchaTokenReceive hides it and sends the resend request with the
 * token.
 */
package authcomponent

import app.localization.authforms.AuthCodeStrings
import app.text.model.LinkString
import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.utils.navigation.LegalInformationDetailsScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import authstate.Empty
import authstate.Loaded
import captcha.CaptchaConfig
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.CaptchaProps
import mvi.store.user.auth.v2.common.ChangeCodeIntent
import mvi.store.user.auth.v2.common.ChangePhoneIntent
import mvi.store.user.auth.v2.common.OpenTelegramIntent
import mvi.store.user.auth.v2.common.RequestResendCodeIntent
import mvi.store.user.auth.v2.common.SubmitCodeIntent
import mvi.store.user.auth.v2.common.dataOrNull
import mvi.utils.store.LoadFailed
import xe.ContactVerificationType

/**
 * The code step of a login by phone, on the [store] that sent the code: the code is sent once all
 * its digits are typed; a new one can be asked for (after a captcha) once the countdown is over.
 */
class DefaultAuthCodeComponent(
    componentContext: ComponentContext,
    private val store: AuthStore,
    private val onBack: () -> Unit,
) : BaseComponent(componentContext, authstate.Loading), AuthCodeComponent {

    private val strings: AuthCodeStrings = resources().strings.authCode

    /** The screen's fixed texts. */
    val texts = Texts(resources().auth.titles.code, resources().auth.agreement.let { LinkString(it.text, it.link) }, strings)

    class Texts(val title: String, val privacy: LinkString, val buttons: AuthCodeStrings)

    init {
        coroutineScope.launch {
            store.state.collect { storeState ->
                update { current ->
                    val data = storeState.dataOrNull()
                    when {
                        // A failed load replaces whatever was shown with Empty.
                        storeState is LoadFailed -> Empty
                        // When the store state carries no data, the current model stays as it is.
                        data == null -> current
                        else -> {
                            val form = data.data
                            // The store must carry CaptchaProps here, because any other props fail
                            // this cast.
                            val props = data.props as CaptchaProps
                            // If no verification variant has been chosen yet, the screen is laid
                            // out as for SMS.
                            val variant = form.authVariant ?: ContactVerificationType.SMS
                            // The configuration's current protocol and host become the captcha's
                            // origin string.
                            val address = props.configuration.state.value
                            Loaded(
                                description = when (variant) {
                                    ContactVerificationType.SMS -> strings.descriptionSms
                                    ContactVerificationType.Call -> strings.descriptionCall
                                    ContactVerificationType.Telegram -> strings.descriptionTelegram
                                },
                                phone = app.di6.PhoneConstants.PHONE_PREFIX + " " + form.phone,
                                code = form.code,
                                codeLength = form.codeLength,
                                error = form.error,
                                hint = when (variant) {
                                    ContactVerificationType.SMS -> strings.infoMessageSMS
                                    ContactVerificationType.Call -> strings.infoMessageCall
                                    ContactVerificationType.Telegram -> strings.infoMessageTelegram
                                },
                                isLoading = form.isLoading,
                                isConfirming = form.isLoading && form.code.length == form.codeLength,
                                isCaptchaVisible = (current as? Loaded)?.isCaptchaVisible ?: false,
                                captcha = CaptchaConfig(props.yandexCaptchaKey, "${address.protocol}://${address.host}"),
                                authVariant = variant,
                                resendSeconds = form.resendSeconds,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only digits reach the store, so pasting "12-3a4" sends "1234".
     */
    override fun onCodeChanged(code: String) = store.accept(ChangeCodeIntent(code.filter(Char::isDigit)))

    /**
     * Has the same effect as onCodeChanged.
     */
    fun onCodeChange(code: String) = onCodeChanged(code)

    override fun onSubmitClick() = store.accept(SubmitCodeIntent)

    /** The screen's button: sends a full code, otherwise opens the bot or asks for a new code. */
    fun onConfirmClick(code: String) {
        // Clicks do nothing until a Loaded model exists.
        val model = state.value as? Loaded ?: return
        when {
            // A complete code is always submitted, whatever the variant. With a shorter code, a
            // Telegram login opens the bot, and any other variant goes to the resend path, which
            // does nothing while the countdown runs.
            code.length == model.codeLength -> onSubmitClick()
            model.authVariant == ContactVerificationType.Telegram -> store.accept(OpenTelegramIntent)
            else -> onResendClick()
        }
    }

    /** A new code needs a captcha first; nothing happens while the countdown runs. */
    override fun onResendClick() {
        // For example, with resendSeconds 5 the state is left unchanged, and with 0 the captcha is
        // shown.
        update { if (it is Loaded && it.resendSeconds == 0) it.copy(isCaptchaVisible = true) else it }
    }

    fun onCaptchaTokenReceive(token: String) {
        // The model is read before the update, so the request uses the variant that was showing
        // when the token arrived.
        val model = state.value as? Loaded ?: return
        // The captcha is hidden before the resend request reaches the store.
        update { (it as Loaded).copy(isCaptchaVisible = false) }
        store.accept(RequestResendCodeIntent(token, model.authVariant))
    }

    /**
     * If the model is not Loaded, it is left as it is.
     */
    fun onHideCaptcha() = update { (it as? Loaded)?.copy(isCaptchaVisible = false) ?: it }

    fun onPrivacyClick() = NavigationCoordinator.navigate(LegalInformationDetailsScreen(2))

    override fun onBackClick() = onBack()

    /**
     * A null phone is sent to the store as an empty string.
     */
    override fun onPhoneChanged(phone: String?) = store.accept(ChangePhoneIntent(phone.orEmpty()))
}
