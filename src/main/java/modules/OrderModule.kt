package modules

import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStore
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStoreImpl
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStore
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import app.order.data.SendOrderRepositoryImpl
import core.eventbus.orderCreated.OrderCreatedEventBus
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.order.sendOrder.SendOrderStoreImpl
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.OrderStatusStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl
import analytics.service.AnalyticsService
import module.common.service.Analytics
import Lb.DeliveryAddressRepositoryImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import core.database.AppDatabase
import database.AppDatabaseImpl
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl
import mvi.store.order.createOrder.CreateOrderStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStoreImpl
import mvi.store.order.createOrder.CreateOrderStoreImpl
import org.koin.dsl.module
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.OrderTimeStoreImpl
import processing.OrderProcessingRepositoryImpl
import mvi.store.order.orderButton.OrderButtonStore
import order.button.OrderButtonStoreImpl

/** The order flow's stores and repositories whose first-commit definitions are missing. */
val orderModule = module {
    single<OrderDestinationStore> { OrderDestinationStoreImpl(get(), get()) }
    // The app's database (app.cart2.ModuleLambda(19) over the platform's driver) and its saved addresses (ModuleLambda(4)).
    single<SqlDriver> { AndroidSqliteDriver(AppDatabaseImpl.Schema, get(), "arora.db") }
    single<AppDatabase> { AppDatabaseImpl(get()) }
    single<DeliveryAddressRepository> { DeliveryAddressRepositoryImpl(get()) }
    // app.di.KoinDefinitionDispatcher's default branch.
    single<DeliveryAddressStore> { DeliveryAddressStoreImpl(get(), get(), get(), get(), get()) }
    single<OrderTypeSelectStore> { OrderTypeSelectStoreImpl(get(), get(), get()) }
    // Each selector listens in its own scope, so each gets its own store.
    factory<PickupTerminalSelectStore> { PickupTerminalSelectStoreImpl(get(), get()) }
    factory<InHallTerminalSelectStore> { InHallTerminalSelectStoreImpl(get(), get()) }
    factory<SendOrderRepository> { SendOrderRepositoryImpl(get()) }
    // app.di.KoinDefinitionDispatcher(16); app.captcha.LambdaDispatcher: singleOf(::OrderCustomerStore).
    single<OrderTerminalStore> { OrderTerminalStoreImpl(get(), get()) }
    single<OrderCustomerStore> { OrderCustomerStoreImpl(get(), get(), get(), get()) }
    factory<OrderProcessingRepository> { OrderProcessingRepositoryImpl(get()) }
    single { OrderCreatedEventBus() }
    // app.captcha.LambdaDispatcher(15): the analytics built at the start, so it follows the cart from then on.
    single<Analytics>(createdAtStart = true) { AnalyticsService() }
    // app.di.KoinDefinitionDispatcher(19) and (20); each sending screen and each tracking screen its own store.
    factory<SendOrderStore> { SendOrderStoreImpl(get(), get(), get(), get(), get(), get()) }
    factory<OrderStatusStore> { OrderStatusStoreImpl(get()) }
    single<CreateOrderStore> { CreateOrderStoreImpl(get()) }
    // app.di.KoinDefinitionDispatcher(18); app.captcha.LambdaDispatcher: factoryOf(::OrderButtonStore), each button its own.
    factory<OrderButtonStore> { OrderButtonStoreImpl(get(), get(), get(), get()) }
    // app.di.KoinDefinitionDispatcher(17).
    single<DeliveryPriceStore> { DeliveryPriceStoreImpl(get(), get()) }
    // app.di.KoinDefinitionDispatcher(13); app.captcha.LambdaDispatcher: factoryOf(::OrderTimeStore).
    factory<OrderTimeStore> { OrderTimeStoreImpl(get(), get()) }
}
