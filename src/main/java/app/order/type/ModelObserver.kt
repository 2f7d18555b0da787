package app.order.type

import app.base.StoreEventCollector
import app.ui.screens.StateMapper

class ModelObserver(
    private val component: DefaultOrderTypeSelectComponent,
) {
    /**
     * Suspends for as long as the store's state flow keeps emitting; each value goes through
     * StateMapper.
     */
    suspend fun observe() =
        component.store.state
            .collect(
                StateMapper(
                    16,
                    StoreEventCollector(13, component),
                    component,
                ),
            )
}
