/*
 * Holds the state of the screen for changing the main phone contact and runs its two steps:
 * requesting a code for the new phone, then submitting that phone with the code. The first state
 * is built once from the selected restaurant's delivery phone, which goes into the captcha config
 * along with the phone prefix. dispatch starts each intent in its own coroutine on the caller's
 * scope. Both steps put the state's country code in front of the typed digits and normalize the
 * result before calling a repository. Each step ends by writing the outcome into the state: code
 * length or contactChanged on success, and the message on failure.
 */
package mvi.store.user.cabinet.changeMainContact

import captcha.CaptchaConfig
import app.di6.PhoneConstants
import core.sharedprefs.SharedPrefsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import util.normalizePhone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ChangeMainContactResult
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import scope.ComponentScope

class ChangeMainContactStoreImpl(
    private val verifyMainContactRepository: VerifyMainContactRepository,
    private val cabinetRepository: CabinetRepository,
    store: RestaurantStore,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ChangeMainContactStore {
    /**
     * Holds the answer of the latest submit, failures included. It is null until the first submit
     * finishes and is overwritten by every later one.
     */
    var result: ChangeMainContactResult? = null

    override val state: MutableStateFlow<PhoneState>

    init {
        // Construction needs a RestaurantStore.State whose data has delivery info: a wrong state
        // type throws on the cast and a null deliveryInfo throws on !!. Missing phones pass an
        // empty string to normalizePhone.
        val restaurantState = store.state.value as RestaurantStore.State
        val phone = normalizePhone(restaurantState.data.deliveryInfo!!.phones?.phone.orEmpty())
        // state is assigned here, not where it is declared, because its value depends on the
        // restaurant store read above.
        state = MutableStateFlow(
            PhoneState(
                captchaConfig = CaptchaConfig(phone, "https://shop.example"),
                phonePrefix = PhoneConstants.PHONE_PREFIX
            )
        )
    }

    private val mutableEffects = MutableSharedFlow<Effect>()
    /**
     * The exposed flow is the mutable one itself, so holders of the store can emit effects on it
     * too.
     */
    override val effects = mutableEffects

    /**
     * Returns at once. Two quick submits run as two coroutines, and whichever finishes last writes
     * the state last.
     */
    override fun dispatch(intent: Intent, coroutineScope: ComponentScope) {
        when (intent) {
            is ChangeMainContactSubmit -> coroutineScope.launch {
                submitMainContact(intent, coroutineScope)
            }

            is ChangeMainContactVerify -> coroutineScope.launch {
                verifyMainContact(intent)
            }
        }
    }

    /** Sends a code to the new phone (the country code before the digits typed). */
    private suspend fun verifyMainContact(intent: ChangeMainContactVerify) {
        // The text is joined before normalizing; for example, country code "+7" and typed
        // "9001234567" become "+79001234567", which then goes to normalizePhone.
        val phone = normalizePhone(state.value.countryCode + intent.phone)
        // On success the returned data becomes codeVerifyingCodeLength and any earlier error
        // message is cleared.
        when (val answer = verifyMainContactRepository.requestCode(phone, intent.captchaToken, intent.verificationType)) {
            is Success -> state.update { it.copy(codeVerifyingCodeLength = answer.data, error = null) }
            is Failure -> state.update { it.copy(error = answer.message) }
        }
    }

    /** The new phone with its code becomes the main contact. */
    private suspend fun submitMainContact(intent: ChangeMainContactSubmit, scope: ComponentScope) {
        val phone = normalizePhone(state.value.countryCode + intent.newContact)
        // The cast throws inside the launched coroutine if the repository answers with anything
        // that is not a ChangeMainContactResult.
        val answer = cabinetRepository.changeMainContact(phone, intent.code) as ChangeMainContactResult
        result = answer
        // Only Failure counts as an error. Every other result sets contactChanged and clears the
        // error.
        when (answer) {
            is Failure -> state.update { it.copy(error = answer.message) }
            else -> state.update { it.copy(contactChanged = true, error = null) }
        }
    }
}
