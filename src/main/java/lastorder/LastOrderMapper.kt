/*
 * Turns the pair of order-details and client states into the model for the last-order card. Only a
 * loaded order whose status is Paid, Assigned or Accepted yields LastOrderData, and every other
 * case yields LastOrderNone. Mapping also has a side effect: a loaded order with a refreshable
 * status asks OrderDetailsStore to refresh. That refresh later produces a new details state, which
 * runs the mapper again.
 */
package lastorder

import deliverystatus.DefaultStatusColor
import deliverystatus.DeliveryStatusInfo
import deliverystatus.InDeliveryStatusColor
import deliverystatus.PreparingStatusColor
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone
import mvi.store.clientState.ClientStateStore
import mvi.store.orderInfo.OrderDetailsStore
import order.OrderStatus.*
import refresh.isRefreshable
import statustext.getOrderStatusText

class LastOrderMapper(
    private val component: LastOrderComponent2
) {
    operator fun invoke(
        detailsState: OrderDetailsStore.State,
        clientState: ClientStateStore.State
    ): LastOrderModel {
        return when(detailsState) {
            is OrderDetailsStore.State.Loaded -> {

                // The refresh is dispatched before the status filter below, so it runs even when
                // the result is LastOrderNone.
                val isRefreshable = isRefreshable(detailsState.orderInfo.status)
                if (isRefreshable) {
                    component.orderDetailsStore.value.handleIntent(
                        OrderDetailsStore.Intent.Refresh,
                        component.coroutineScope
                    )
                }

                val order = detailsState.orderInfo
                val orderStatus = order.status

                // Other statuses show no card
                if (orderStatus != Paid && orderStatus != Assigned && orderStatus != Accepted) {
                    return LastOrderNone
                }

                // The summed seconds use integer division down to whole minutes. For example, 90
                // plus 45 seconds gives 135, and 135 / 60 = 2. Any total under 60 seconds, and
                // every non-order client state, gives 0.
                val deliveryTime: Int = when(clientState) {
                    is ClientOrderInfo -> {
                        val deliveryInfo = clientState.order
                        (deliveryInfo.firstSeconds + deliveryInfo.secondSeconds) / 60
                    }
                    is ClientStateLoading,
                    is ClientStateError,
                    ClientStateEmpty,
                    ClientStateNone -> 0
                }
                // The order's own statusTitle wins when it is non-null; otherwise the localized
                // text for the status is used.
                val statusInfo = DeliveryStatusInfo(
                    statusText = order.statusTitle ?: getOrderStatusText(component.localizationOf.strings.orderStatus, orderStatus),
                    statusColor = when(orderStatus) {
                        // Only the three statuses that passed the filter reach this point, so the
                        // card gets PreparingStatusColor here. OrderStatusStateCollector applies
                        // the same mapping to tracked status updates.
                        Paid,
                        Assigned,
                        Accepted -> PreparingStatusColor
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

                // The order time is taken from the details state, not from the order itself.
                LastOrderData(
                    orderId = order.id,
                    status = orderStatus,
                    orderNumber = order.orderNumber,
                    orderTime = detailsState.orderTime,
                    orderStatus = statusInfo,
                    detailButtonText = component.localizationOf.strings.lastOrder.detailedOrderButton,
                    deliveryTimeTitle = component.localization.value.strings.orderTime.deliverySectionTitle,
                    deliveryTime = deliveryTime.takeIf { it > 0 }?.let {
                        // With deliveryTime 2, each "%TIME" in the template becomes "2". A zero
                        // result leaves deliveryTime null, so no time line is produced.
                        component.localization.value.strings.orderTime.time.replace("%TIME", "$deliveryTime")
                    }
                )
            }
            is OrderDetailsStore.State.NotLoaded -> {
                // A not-loaded, empty or loading details state all give the same empty card.
                LastOrderNone
            }
            is OrderDetailsStore.State.Empty -> {
                LastOrderNone
            }
            is OrderDetailsStore.State.Loading -> {
                LastOrderNone
            }

        }
    }
}
