/*
 * Turns each state the order type store emits into the selector's Model. emit hands map and the
 * component's model to v_2.L, and map reads the current model to keep the on-screen choice. An
 * error becomes ErrorState, data becomes OrderTypeSelectState with labelled items and time texts,
 * and anything else becomes the loading state.
 */
package app.order.type

import com.google.crypto.tink.internal.v_2
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.order.orderType.OrderTypeSelectData
import mvi.store.order.orderType.OrderTypeSelectError
import mvi.store.order.orderType.OrderTypeSelectStore
import order.OrderType

/**
 * Maps the order type store's states to the selector's model: each offered type with its label and
 * whether it can be chosen now, the active type (the one chosen on screen, else the client state's,
 * else the first offered) and the waiting time texts.
 */
class OrderTypeModelCollector(private val component: DefaultOrderTypeSelectComponent) : FlowCollector<OrderTypeSelectStore.State> {
    override suspend fun emit(value: OrderTypeSelectStore.State) {
        v_2.L(component.model) { current -> map(value, current) }
    }

    private fun map(state: OrderTypeSelectStore.State, current: Model): Model = when (state) {
        is OrderTypeSelectError -> ErrorState(state.message)
        is OrderTypeSelectData -> {
            // The labels and time templates come from the component's koinLazy, taken as a
            // LocalizationProvider.
            val strings = (component.koinLazy as LocalizationProvider).strings.orderDestination
            val items = state.orderTypes.map { type ->
                val (label, disabled) = when (type) {
                    OrderType.DELIVERY -> strings.delivery to state.deliveryTypeIsDisabled
                    OrderType.PICKUP -> strings.pickup to state.pickupTypeIsDisabled
                    OrderType.IN_HALL -> strings.inHall to state.inHallTypeIsDisabled
                    // UNSELECTED gets an empty label and is always marked disabled.
                    OrderType.UNSELECTED -> "" to true
                }
                // The item is enabled when the store's disabled flag for its type is false.
                OrderTypeItem(type, label, !disabled)
            }
            // The on-screen choice survives an update only while the store still offers that type.
            val chosen = (current as? OrderTypeSelectState)?.activeType?.takeIf { it in state.orderTypes }
            // For example, with PICKUP chosen on screen, offered [DELIVERY, IN_HALL] and client
            // state IN_HALL, the result is IN_HALL; with nothing offered it is UNSELECTED.
            val active = chosen ?: state.clientStateOrderType.takeIf { it in state.orderTypes } ?: state.orderTypes.firstOrNull() ?: OrderType.UNSELECTED
            // With no average time, both time texts are null; with 40, "%TIME" becomes "40" in
            // both templates.
            val minutes = state.averageDeliveryTimeMinutes?.toString()
            OrderTypeSelectState(
                emptyInfo = strings.emptyOrderTypes,
                orderTypes = items,
                activeType = active,
                loading = false,
                averageDeliveryTime = minutes?.let { strings.deliveryTimeMinutes.replace("%TIME", it) },
                orderTime = minutes?.let { strings.orderPreparationTime.replace("%TIME", it) },
            )
        }
        else -> OrderDestinationLoadingState
    }
}
