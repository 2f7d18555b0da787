/*
 * Holds an order's customer contact form. Name, email and phone edits arrive through handleIntent,
 * which validates each value, writes a Success copy of the current data to mutableState and
 * launches the matching submit call only for acceptable values. Three observers start on a shared
 * scope at construction, and only the order observer is kept in job so that a reload can restart
 * it.
 */
package mvi.store.order.orderCustomer

import core.BaseStore
import core.Loading
import core.Success
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import customer.OrderCustomerState
import customer.observeCabinet
import customer.observeOrder
import customer.observeRestaurant
import customer.submitEmail
import customer.submitName
import customer.submitPhone
import feature.application.configuration.domain.provider.ConfigurationProvider
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

class OrderCustomerStoreImpl(

    internal val clientStateStore: ClientStateStore,
    internal val cabinetStore: CabinetStore,
    internal val restaurantStore: RestaurantStore,
    private val configProvider: ConfigurationProvider

):
    BaseStore<OrderCustomerState, OrderCustomerStore.Intent, Unit>(), OrderCustomerStore{

    private val intentChannel = MutableSharedFlow<OrderCustomerStore.Intent>()
    /**
     * Read once at construction, so later config changes do not alter the limit that
     * ChangePhoneIntent uses.
     */
    private val phoneLimit = configProvider.config.value.settings.phoneLimit
    private val scope = BaseStore.createScope()
    /**
     * A var so that ReloadIntent can cancel and replace it; this class never cancels the cabinet
     * and restaurant observers.
     */
    private var job = scope.launch {
        observeOrder()
    }

    init {
        scope.launch {
            observeCabinet()
        }

        scope.launch {
            observeRestaurant()
        }
    }

    /**
     * The edit branches read state.value.success()!!, so the state must hold data: the !! throws
     * when success() returns null.
     */
    override fun handleIntent(intent: OrderCustomerStore.Intent) {

        when(intent) {

            is ChangeEmailIntent -> {

                val email = intent.email

                // Emails longer than 60 characters are dropped with no state change, so the field
                // never grows past 60.
                if (email.length <= 60) {

                    val isValid = u_2.L(email)

                    val new = state.value
                        .success()!!
                        .data
                        .copy(
                            email = email,
                            emailError = email.isNotBlank() && !isValid
                        )

                    mutableState.update {
                        Success(new)
                    }

                    // Blank emails are submitted too, while an invalid non-blank email only sets
                    // emailError and is not sent.
                    if (isValid || email.isBlank()) {

                        scope.launch {
                            submitEmail(new)
                        }
                    }
                }
            }

            is ChangeNameIntent -> {

                val name = intent.name

                if (name.length <= 60) {

                    // Latin and Cyrillic letters, hyphen, apostrophe, space, dot and comma
                    val isValid = Pattern.compile("^[A-Za-z\u0410-\u042f\u0430-\u044f\u0401\u0451\\-\\' .,]{1,60}$")
                        .matcher(name)
                        .matches()

                    val new = state.value
                        .success()!!
                        .data
                        .copy(
                            name = name,
                            nameError = name.isNotBlank() && !isValid
                        )

                    mutableState.update {
                        Success(new)
                    }

                    // Because of {1,60}, an empty name fails the pattern, yet a blank name gets no
                    // error and is still submitted. For example, "Anna-Maria" passes, while
                    // "Anna1" fails on the digit and sets nameError without submitting.
                    if (isValid || name.isBlank()) {

                        scope.launch {
                            submitName(new)
                        }
                    }
                }
            }

            is ChangePhoneIntent -> {

                val phone = intent.phone

                // With a limit of 10: a 9-character phone is stored without submitting, a
                // 10-character phone is stored and submitted, and an 11-character phone is
                // ignored. No phone error flag is ever set.
                if (phone.length <= phoneLimit.limit) {

                    val new = state.value
                        .success()!!
                        .data
                        .copy(phone = phone)

                    mutableState.update {
                        Success(new)
                    }

                    if (phone.length == phoneLimit.limit) {
                        scope.launch {
                            submitPhone(new)
                        }
                    }
                }
            }

            // Switches the state to Loading and restarts only the order observer; cancelling the
            // old job first keeps two order observers from running at once.
            ReloadIntent -> {

                mutableState.update {
                    Loading
                }

                job.cancel()
                job = scope.launch {
                    observeOrder()
                }
            }
        }
    }
}
