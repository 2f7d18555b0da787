/*
 * Effect carrying the failure message from a repeated-order request.
 */
package mvi.store.orderInfo

data class RepeatOrderError(val message: String) : OrderDetailsStore.Effect
