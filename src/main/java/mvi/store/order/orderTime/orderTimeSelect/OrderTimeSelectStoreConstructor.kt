package mvi.store.order.orderTime.orderTimeSelect

import mvi.store.clientState.ClientStateStore

/** The OrderTimeSelectStore that LambdaDispatcher(15) declares by this name: OrderTimeSelectStore2 over the parts Koin hands it. */
fun OrderTimeSelectStore(clientStateStore: ClientStateStore): OrderTimeSelectStore = OrderTimeSelectStore2(clientStateStore)
