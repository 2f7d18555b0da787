/*
 * Intent to load one order by its id into the state.
 */
package mvi.store.orderInfo

data class GetOrderInfo(val orderId: String) : OrderDetailsStore.Intent
