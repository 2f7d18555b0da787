/*
 * Collects the client state flow for as long as it runs, passing values through a
 * StateMappingCollector that feeds a DeliveryPriceStateCollector for this store.
 */
package mvi.store.order.deliveryPriceStore

import app.presentation.mapping.StateMappingCollector

internal suspend fun DeliveryPriceStoreImpl.observeClientState() {
    clientStateStore
        .state
        .collect(
            StateMappingCollector(
                2,
                collector = DeliveryPriceStateCollector(this),
                scope = this,
            )
        )
}
