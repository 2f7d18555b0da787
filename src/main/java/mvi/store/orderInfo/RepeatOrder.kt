/*
 * Intent to repeat an order; it is answered only through effects.
 */
package mvi.store.orderInfo

data class RepeatOrder(val orderId: String) : OrderDetailsStore.Intent
