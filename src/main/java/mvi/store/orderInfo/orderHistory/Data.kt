/*
 * Order-history state holding the loaded list of order items.
 */
package mvi.store.orderInfo.orderHistory

data class Data(
    val orderHistory: List<OrderHistoryItem>
) : OrderHistoryStore.State
