package mvi.store.orderInfo.orderStatus

import mvi.utils.store.Store
import orderstatus.OrderSummary

/**
 * The state is the latest order summary.
 */
sealed interface OrderStatusStore : Store<OrderSummary, OrderStatusStore.Intent, OrderStatusStore.Effect> {

    sealed interface Intent

    sealed interface Effect
}
