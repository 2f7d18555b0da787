/*
 * Runs a main-contact change form: edits update a local ChangePhoneModel, while code requests and
 * the final submission go to ChangeMainContactStore. Collectors started in init on the AppGraph
 * scope forward captcha events to menuCallback, call onSuccess when the store reports
 * contactChanged, copy each store state into the model, and pass smsCodeFlow tokens to
 * requestSmsCode. requestSmsCode and submit set loading, and the next store emission clears it.
 */
package app.captcha

import app.contact.CaptchaConfig
import app.productdetails4.AppGraph
import app.verification.ContactVerificationType
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.RequestContactCode
import mvi.store.user.cabinet.changeMainContact.SubmitContactChange
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import values.StateHolder

class ChangeMainContactComponentImpl(
    private val componentContext: ComponentContext,
    onSuccess: () -> Unit,
    private val smsCodeFlow: SharedFlow<String>,
    private val onDismiss: () -> Unit,
    menuCallback: (ChangeCaptchaState) -> Unit
) : ComponentContext by componentContext, KoinComponent, ChangeMainContactComponent {

    /**
     * Declared before viewModel, because property initializers run in order and viewModel reads it
     * during construction.
     */
    val localizationProvider: LocalizationProvider by inject()

    private val storeLazy: ChangeMainContactStore by inject()

    val mutableState: StateHolder<ChangePhoneModel> = u_2.h(
        ChangePhoneModel("", null, "", null, false, false, false, true, false, null)
    )
    override val state: StateHolder<ChangePhoneModel> = mutableState

    // Emits each time an SMS code is requested
    private val captchaEvents = MutableSharedFlow<ChangeCaptchaState>()

    /**
     * Country code, mask and the inputs below are read once, at construction, so later store
     * changes do not reach them.
     */
    override val viewModel: PhoneLocalization = PhoneLocalization(
        localization = localizationProvider.strings.changeMainContact,
        countryCode = getChangeMainContactStore().state.value.countryCode,
        mask = localizationProvider.strings.changeMainContact.maskForAndroid
    )
    override val inputs: CaptchaConfig = getChangeMainContactStore().state.value.newContactInput
    /**
     * Must stay above the init block, which launches on this scope as soon as construction reaches
     * it.
     */
    private val scope = AppGraph.createScope(this)

    init {
        scope.launch {
            // Nested launch because collect never returns; run inline, the contactChanged
            // collector below would never start.
            launch {
                captchaEvents.collect {
                    menuCallback.invoke(it)
                }
            }

            // onSuccess fires for every emitted state whose contactChanged is true, not just the
            // first one.
            getChangeMainContactStore()
                .state
                .filter { it.contactChanged }
                .collect {
                    onSuccess.invoke()
                }
        }

        // The store's answers reach the screen's model: the code's length (which turns the change button on), the
        // refusal, and the end of loading.
        scope.launch {
            getChangeMainContactStore().state.collect { answer ->
                v_2.L(mutableState) { it.copy(codeLength = answer.codeVerifyingCodeLength, error = answer.error, loading = false) }
            }
        }

        scope.launch {
            smsCodeFlow.collect(::requestSmsCode)
        }
    }

    override fun requestSmsCode(captchaToken: String) {
        // Tokens that arrive while a request or a submission is pending are dropped.
        if (state.value.loading) return

        v_2.L(mutableState) { it.copy(loading = true) }

        // Emitted in its own coroutine because emit on this unbuffered flow suspends until the
        // init collector takes the value.
        scope.launch {
            captchaEvents.emit(ChangeCaptchaState())
        }

        getChangeMainContactStore().dispatch(
            RequestContactCode(
                phone = mutableState.value.phone,
                captchaToken = captchaToken,
                verificationType = ContactVerificationType.SMS
            ),
            scope = scope
        )
    }

    override fun requestCode() {
        onDismiss.invoke()
    }

    fun getChangeMainContactStore(): ChangeMainContactStore = storeLazy

    override fun onPhoneChanged(phone: String) {
        // Text equal to the model's phone leaves the state untouched.
        if (phone != this.state.value.phone) {
            // Phone field enablement needs the text length to equal the store's
            // codeVerifyingCodeLength, the code field to be off and no timer text; the request
            // button needs only non-empty text.
            val phoneFieldEnabled = phone.length == getChangeMainContactStore().state.value.codeVerifyingCodeLength &&
                    !state.value.codeFieldEnabled && state.value.timer.isNullOrEmpty()
            v_2.L(mutableState) {
                it.copy(
                    phone = phone,
                    phoneFieldEnabled = phoneFieldEnabled,
                    smsRequestButtonEnabled = phone.isNotEmpty(),
                )
            }
        }
    }

    override fun onVerificationCodeChanged(code: String) {
        if (code != this.state.value.code) {
            // With codeLength 6, "12345" keeps the change button off and "123456" turns it on.
            val submitButtonEnabled = code.length == state.value.codeLength
            v_2.L(mutableState) {
                it.copy(
                    code = code,
                    changePhoneButtonEnabled = submitButtonEnabled
                )
            }
        }
    }

    override fun submit() {
        // Loading stays set until the store emits again; the dispatch sends the phone and code
        // currently in the model.
        v_2.L(mutableState) { lastValue -> lastValue.copy(loading = true) }
        getChangeMainContactStore().dispatch(
            SubmitContactChange(
                newContact = mutableState.value.phone,
                code = mutableState.value.code
            ),
            scope = scope
        )
    }
}
