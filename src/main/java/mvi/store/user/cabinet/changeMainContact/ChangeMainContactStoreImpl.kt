package mvi.store.user.cabinet.changeMainContact

import captcha.CaptchaConfig
import app.di6.PhoneConstants
import core.sharedprefs.SharedPrefsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import format.normalizePhone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ChangeMainContactResult
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import app.phone.PhoneState
import scope.ComponentScope

/**
 * Store for changing the main contact. Its starting phone is read once, at construction, from the
 * restaurant store's delivery info.
 */
class ChangeMainContactStoreImpl(
    private val verifyMainContactRepository: VerifyMainContactRepository,
    private val cabinetRepository: CabinetRepository,
    store: RestaurantStore,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ChangeMainContactStore {
    var result: ChangeMainContactResult? = null

    override val state: MutableStateFlow<PhoneState>

    init {
        // The restaurant store must already hold a State with delivery info and a contact phone.
        // Otherwise the cast or a non-null assertion throws and construction fails.
        val restaurantState = store.state.value as RestaurantStore.State
        val phone = normalizePhone(restaurantState.data.deliveryInfo!!.contact.phone!!)
        state = MutableStateFlow(
            PhoneState(
                captchaConfig = CaptchaConfig(phone, "https://shop.example"),
                phonePrefix = PhoneConstants.PHONE_PREFIX
            )
        )
    }

    private val mutableEffects = MutableSharedFlow<Effect>()
    override val effects = mutableEffects

    /**
     * Each intent is launched in its own coroutine on the given scope, so a submit and a verify
     * can run at the same time.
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

}
