/*
 * Loaded order state: the order plus its formatted creation time.
 */
package mvi.store.orderInfo

import order2.OrderInfo

data class Data(val orderInfo: OrderInfo, val orderTime: String) : OrderDetailsStore.State
