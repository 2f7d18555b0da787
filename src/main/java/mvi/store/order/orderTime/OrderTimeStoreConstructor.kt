package mvi.store.order.orderTime

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.clientState.ClientStateStore

/** The OrderTimeStore that LambdaDispatcher(15) declares by this name: OrderTimeStoreImpl over the parts Koin hands it. */
fun OrderTimeStore(
    clientStateStore: ClientStateStore,
    configurationProvider: ConfigurationProvider,
): OrderTimeStore = OrderTimeStoreImpl(clientStateStore, configurationProvider)
