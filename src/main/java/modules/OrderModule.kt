package modules

import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStore
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStoreImpl
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStore
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import org.koin.dsl.module

/** The order flow's stores and repositories whose first-commit definitions are missing. */
val orderModule = module {
    single<OrderDestinationStore> { OrderDestinationStoreImpl(get(), get()) }
    single<OrderTypeSelectStore> { OrderTypeSelectStoreImpl(get(), get(), get()) }
    // Each selector listens in its own scope, so each gets its own store.
    factory<PickupTerminalSelectStore> { PickupTerminalSelectStoreImpl(get(), get()) }
    factory<InHallTerminalSelectStore> { InHallTerminalSelectStoreImpl(get(), get()) }
}
