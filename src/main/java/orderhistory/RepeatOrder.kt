package orderhistory

import mvi.store.orderInfo.RepeatOrder

/** Asks the list's own order details store to repeat the order [orderId]; its effects (which the list collects) tell how it went. */
internal fun repeatOrder(owner: OrderHistoryList, orderId: String) {
    owner.orderDetailsStore.handleIntent(RepeatOrder(orderId), owner.coroutineScope)
}
