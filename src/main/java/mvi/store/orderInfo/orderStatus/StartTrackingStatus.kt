/*
 * Start intent: the poll delay is in milliseconds (default 10000, ten seconds) and an optional
 * known status can be given.
 */
package mvi.store.orderInfo.orderStatus

import kotlinx.coroutines.CoroutineScope
import ordermodel.OrderStatus

data class StartTrackingStatus(
    val orderId: String,
    val delay: Long = 10000,
    val coroutineScope: CoroutineScope,
    val currentStatus: OrderStatus? = null
) : OrderStatusStore.Intent
