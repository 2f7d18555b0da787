/*
 * Passes values from collected flows into one of many owner types, picked by the integer kind.
 * Most kinds cast the owner and replace its state with the emitted value through reduce, dispatch
 * or v_2.L. Each lambda ignores the previous state. A few kinds instead use the value only as a
 * trigger to reload localization, discounts or stocks. Both the kind and the owner's type must
 * match, or the casts throw at the first emission.
 */
package app.order.timeselect

import app.cabinet2.CabinetFeatures
import com.google.crypto.tink.internal.v_2
import app.map.delivery.DeliveryZonesMapComponent
import factory.ComponentFactory2
import app.garveNex.GarveNexPresenter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.legal.LegalInformationDetails
import localizationstate.LocalizationStateHolder
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStoreImpl
import mvi.store.restaurant.discountAggregator.RetryIntent
import mvi.store.restaurant.ourRestaurant.RestaurantStore2
import mvi.store.restaurant.stocks.RestaurantStocksStore
import mvi.utils.store.State
import app.notifications2.NotificationsButton
import orderhistory.OrderHistoryList
import app.flow.order.OrderComponent2
import app.orderSummary.OrderSummaryComponent
import app.payment.change.ChangeModel
import app.payment.change.PaymentChangeComponent
import paymentMethod.DefaultPaymentMethodComponent
import paymentMethod.PaymentMethodItem
import app.order.payment.PaymentMethodSelectImpl
import app.order.payment.PaymentMethodsState
import app.account.ProfileComponentImpl
import app.delivery.ReceiveCheckComponentImpl
import app.delivery.ContactModel
import app.order.payment2.SendOrderState
import app.order.payment2.SendOrderComponentImpl
import app.cabinet.UserCardComponent

// Shared collector; kind selects which owner type and handler is used.
class EffectCollector<T>(
    private val kind: Int,
    private val owner: Any
) : FlowCollector<T> {

    /**
     * Replaces the localization holder's state with a fresh load for its locale. Because the
     * kotlinx update retries its lambda whenever the state changed in between, the load can run
     * more than once under contention.
     */
    suspend fun refreshState() {
        (owner as LocalizationStateHolder).state.update {
            owner.repository.loadLocalization(owner.locale)
        }
    }

    override suspend fun emit(value: T) {
        when (kind) {
            // Used by the time range loader. Any OrderTimeUiState, for example Data, becomes the
            // component's whole state, and any other type fails the cast.
            0 -> (owner as OrderTimeSelectRangeComponent).reduce { before ->
                val value = value as OrderTimeUiState
                value
            }
            1 -> v_2.L((owner as ComponentFactory2).state) { before ->
                val value = value
                value
            }
            // Skips the reduce when the emitted value equals the current state, so repeated equal
            // emissions cause no state change.
            2 -> {
                val value = value
                val owner = owner as CabinetFeatures
                if (value != owner.state.value) {
                    owner.reduce { before ->
                        val value = value
                        value
                    }
                }
            }
            // Applies the same skip-if-equal rule as kind 2, but for the order component.
            3 -> {
                val value = value
                val owner = owner as OrderComponent2
                if (value != owner.state.value) {
                    owner.reduce { before ->
                        val value = value
                        value
                    }
                }
            }
            // The emitted value is ignored. Each emission triggers a localization reload.
            4 -> refreshState()
            5 -> (owner as UserCardComponent).reduce { before ->
                val value = value
                value
            }
            // The cast throws unless the value is a PaymentMethodItem.
            6 -> v_2.L((owner as DefaultPaymentMethodComponent).state) { before ->
                val value = value as PaymentMethodItem
                value
            }
            // The emitted value is ignored. It only triggers cancelling the store's running discount
            // job, if there is one, and reloading the discounts in the owner's scope.
            7 -> {
                val owner = owner as DiscountAggregatorStoreImpl
                owner.applyAggregatedDiscountsJob?.cancel()
                owner.scope.launch {
                    owner.dispatch(RetryIntent)
                }
            }
            8 -> (owner as DeliveryZonesMapComponent).reduce { before ->
                val value = value
                value
            }
            9 -> v_2.L((owner as PaymentChangeComponent).model) { before ->
                val value = value as ChangeModel
                value
            }
            // Hands the store a lambda that returns the value as its new State, so the value must
            // be a State.
            10 -> (owner as RestaurantStore2).dispatch { before ->
                val state = value as State
                state
            }
            11 -> v_2.L((owner as PaymentMethodSelectImpl).state) { before ->
                val value = value as PaymentMethodsState
                value
            }
            12 -> {
                // A null emission returns at once. A non-null value equal to the current summary
                // state also leaves that state untouched.
                val value = value ?: return
                val owner = owner as OrderSummaryComponent
                if (owner.state.value != value) {
                    v_2.L(owner.state) { before ->
                        val value = value
                        value
                    }
                }
            }
            13 -> (owner as LegalInformationDetails).reduce { before ->
                val value = value
                value
            }
            // Uses the emission only as a signal to load stocks, whatever its value.
            14 -> (owner as RestaurantStocksStore).loadStocks()
            15 -> (owner as NotificationsButton).reduce { before ->
                val value = value
                value
            }
            16 -> (owner as GarveNexPresenter).reduce { before ->
                val value = value
                value
            }
            17 -> v_2.L((owner as ReceiveCheckComponentImpl).state) { before ->
                val value = value as ContactModel
                value
            }
            18 -> (owner as OrderHistoryList).reduce { before ->
                val value = value
                value
            }
            // The value must be a SendOrderState, or the cast throws.
            19 -> v_2.L((owner as SendOrderComponentImpl).state) { before ->
                val value = value as SendOrderState
                value
            }
            else -> (owner as ProfileComponentImpl).reduce { before ->
                val value = value
                value
            }
        }
    }

}
