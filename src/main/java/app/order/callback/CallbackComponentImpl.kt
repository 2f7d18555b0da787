/*
 * Keeps the order screen's callback option in step with the client-state store. It starts from
 * InitialState, and only when the selected restaurant enables callbacks does it collect
 * client-state updates and pass their callback option to onCallback. onCallback updates the view
 * state and dispatches the matching CallbackState to the store.
 */
package app.order.callback

import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent
import callback.DeliveryCallbackState
import callback.ReservationCallbackState
import callback.TakeawayCallbackState
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import app.productdetails4.AppGraph
import kotlinx.coroutines.launch
import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ReservationViewModel
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.StateValue
import state.ValueHolder

class CallbackComponentImpl(
    componentContext: ComponentContext,
) : ComponentContext by componentContext, OrderCallbackComponent, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val clientStateStore: ClientStateStore by inject()

    /**
     * Writable holder kept private; state exposes this same object through the read-only
     * StateValue type, so only this class changes the view state.
     */
    private val viewStateFlow: ValueHolder<ViewState>
    override val state: StateValue<ViewState>

    init {
        val scope = AppGraph.componentScope(this)
        viewStateFlow = u_2.h(InitialState)
        state = viewStateFlow

        // Any restaurant state other than SelectedRestaurantState counts as callbacks disabled, so
        // no collection starts.
        val isCallbackEnabled = if (restaurantStore.state.value is SelectedRestaurantState) {
            restaurantStore.state.value.data.deliveryInfo!!.settings.isCallbackEnabled
        } else {
            false
        }

        // Follow client state changes only when the restaurant supports callbacks.
        if (isCallbackEnabled) {
            scope.launch {
                clientStateStore.state.collect { clientState ->
                    clientState.callbackState?.let { onCallback(it) }
                }
            }
        }
    }

    override fun onCallback(callbackState: CallbackOption) {
        // An option equal to the current one does nothing, so if the store re-emits the option
        // just dispatched, no second dispatch follows.
        if (callbackState != (state.value as ShowState).callbackState) {
            v_2.L(viewStateFlow) { (it as ShowState).copy(callbackState = callbackState) }

            // Maps each of the three options to its CallbackState, e.g. Delivery becomes
            // DeliveryCallbackState.
            val state: CallbackState = when (callbackState) {
                Takeaway -> TakeawayCallbackState
                Delivery -> DeliveryCallbackState
                Reservation -> ReservationCallbackState
            }

            clientStateStore.dispatch(ReservationViewModel(state))
        }
    }
}
