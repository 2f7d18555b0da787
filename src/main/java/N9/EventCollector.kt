/*
 * Collects the store's event flow with a StoreEventCollector built on the same store, suspending
 * until the flow completes.
 */
package N9

import feature.nomenclature.menu.pageMenu.store.ClickLambda
import feature.nomenclature.menu.pageMenu.store.StoreEventCollector

class EventCollector(private val store: ClickLambda) {

    suspend operator fun invoke() {
        store.dependencies.event.flow.collect(StoreEventCollector(store))
    }
}
