package orderhistory

import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrder
import org.koin.core.component.get

/** Asks the order details store to repeat the order [orderId]; its effects tell how it went. */
internal fun repeatOrder(owner: OrderHistoryList, orderId: String) {
    owner.get<OrderDetailsStore>().handleIntent(RepeatOrder(orderId), owner.coroutineScope)
}
