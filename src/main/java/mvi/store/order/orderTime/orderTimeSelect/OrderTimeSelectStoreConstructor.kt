package mvi.store.order.orderTime.orderTimeSelect

import mvi.store.clientState.ClientStateStore

/** The OrderTimeSelectStore that LambdaDispatcher(15) declares by this name: OrderTimeSelectStore2 over the parts Koin hands it (it takes the store's interface once its state and intents are written). */
fun OrderTimeSelectStore(clientStateStore: ClientStateStore): OrderTimeSelectStore2 = OrderTimeSelectStore2(clientStateStore)
