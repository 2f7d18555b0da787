package modules

import app.cart2.ModuleLambda
import app.di4.KoinDefinitionFactory
import app.order.data.SendOrderRepositoryImpl
import core.eventbus.orderCreated.OrderCreatedEventBus
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import database.AppDatabaseImpl
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import mvi.store.order.createOrder.CreateOrderStore
import mvi.store.order.createOrder.CreateOrderStoreImpl
import org.koin.dsl.module

/** The order flow's stores and repositories whose first-commit definitions are missing. */
val orderModule = module {
    // The platform's driver for the app's database (app.links.MappingLambda(9)) and its saved addresses (ModuleLambda(4)).
    single<SqlDriver> { AndroidSqliteDriver(AppDatabaseImpl.Schema, get(), "arora.db") }
    single<DeliveryAddressRepository> { ModuleLambda(4)(this, it) as DeliveryAddressRepository }
    factory<SendOrderRepository> { SendOrderRepositoryImpl(get()) }
    // app.di4.KoinDefinitionFactory(13).
    factory<OrderProcessingRepository> { KoinDefinitionFactory(13)(this, it) as OrderProcessingRepository }
    single { OrderCreatedEventBus() }
    single<CreateOrderStore> { CreateOrderStoreImpl(get()) }
    // Where the checkout's develop-donate section saves its choice (the order's service fee).
    single { arora.multiplatform.components.application.order.createOrder.developDonate.AppConfigStore(get()) }
}
