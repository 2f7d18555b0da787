package mvi.store.orderInfo.orderStatus

import kotlinx.coroutines.CoroutineScope
import mvi.utils.store.Store
import orderstatus.OrderSummary

/**
 * The state is the latest order summary.
 */
sealed interface OrderStatusStore : Store<OrderSummary, OrderStatusStore.Intent, OrderStatusStore.Effect> {

    sealed interface Intent {
        /** Tracks [orderId] in [coroutineScope] with the default delay between polls. */
        data class StartTrackingIntent(val orderId: String, val coroutineScope: CoroutineScope) : Intent

        /** Tracks the last tracked order again (after a failed fetch). */
        data object Retry : Intent
    }

    sealed interface Effect {
        /** The order's details are to be loaded again. */
        data object RefreshOrderDetails : Effect
    }
}
