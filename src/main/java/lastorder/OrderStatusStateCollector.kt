/*
 * Reacts to order-status tracking results. An error asks the store to retry, and loading is
 * ignored. On success, if a card is showing, the collector rewrites the card's status and color,
 * and it raises a user alert when the tracked status differs from the one on the card.
 */
package lastorder

import alerts.AlertReporter
import alerts.EventMessage
import com.google.crypto.tink.internal.v_2
import deliverystatus.DefaultStatusColor
import deliverystatus.DeliveryStatusInfo
import deliverystatus.InDeliveryStatusColor
import deliverystatus.PreparingStatusColor
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.utils.store.State
import order.OrderStatus.*
import orderstatus.OrderSummary
import statusresult.Error
import statusresult.Loading
import statusresult.Success
import statustext.getOrderStatusText

class OrderStatusStateCollector(
    private val component: LastOrderComponent2
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        when(value) {
            is Error -> {
                // A retry is dispatched on every Error emission, so repeated errors produce
                // repeated retries.
                component.orderStatusStore.value.dispatch(
                    OrderStatusStore.Intent.Retry
                )
            }
            is Loading -> {}
            is Success -> {
                // Success is ignored unless a LastOrderData is current, which keeps the casts
                // below from failing on LastOrderNone.
                if (component.stateHolder.current() is LastOrderData) {
                    // The payload is cast unchecked; a non-OrderSummary value would throw
                    // ClassCastException.
                    val orderSummary = value.value as OrderSummary
                    // As in LastOrderMapper, a non-null statusTitle takes priority over the
                    // localized status text.
                    val status = orderSummary.statusTitle ?: getOrderStatusText(
                        component.localization.value.strings.orderStatus,
                        orderSummary.status
                    )
                    val currentState = component.stateHolder.current() as LastOrderData
                    // The comparison uses the card's status before this update. For example, a
                    // card at Paid receiving OnRoad reports an alert, while a second OnRoad result
                    // equal to the card does not.
                    if (orderSummary.status != currentState.status) {
                        // Both placeholders are filled in: %ORDER_NUMBER with the card's order
                        // number and %STATUS with the resolved status text.
                        AlertReporter.report(
                            EventMessage(
                                message = component.localization.value.strings.orderStatus.statusChangeMessage
                                    .replace("%ORDER_NUMBER", currentState.orderNumber)
                                    .replace("%STATUS", status)
                            )
                        )
                    }
                    // The lambda casts its model to LastOrderData and copies it. Only status and
                    // orderStatus change, so the order id, times and button text are kept.
                    v_2.L(component.scope) { model ->
                        (model as LastOrderData).copy(
                            status = orderSummary.status,
                            orderStatus = DeliveryStatusInfo(
                                statusText = status,
                                statusColor = when(orderSummary.status) {
                                    // Paid, Assigned and Accepted map to PreparingStatusColor, the
                                    // same result LastOrderMapper gives these statuses.
                                    Paid,
                                    Assigned,
                                    Accepted -> PreparingStatusColor
                                    // The on-road, in-place and returning statuses map to
                                    // InDeliveryStatusColor. Every other status falls to
                                    // DefaultStatusColor.
                                    OnRoad,
                                    InPlace,
                                    Returning,
                                    Returned,
                                    ReturningPending,
                                    ReturningAssigned,
                                    ReturningOnRoad -> InDeliveryStatusColor
                                    else -> DefaultStatusColor
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
