package modules

import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import org.koin.dsl.module

/** The order flow's stores and repositories whose first-commit definitions are missing. */
val orderModule = module {
    single<OrderDestinationStore> { OrderDestinationStoreImpl(get(), get()) }
    single<OrderTypeSelectStore> { OrderTypeSelectStoreImpl(get(), get(), get()) }
}
