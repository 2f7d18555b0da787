/*
 * Builds the stocks UI state from two stores. The current state flows of StocksStore and
 * ClientStateStore are combined and passed through StocksStateMapper. Each mapped value is then
 * handed to StocksCollector.
 */
package stocks

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksCollector
import arora.multiplatform.components.application.menu.component.stocks.StocksStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.stocks.StocksStore

/**
 * Combines the [StocksStore] and [ClientStateStore] states and collects the mapped result.
 */
public class StocksObserver(public val component: DefaultStocksComponent) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have emitted at least once. After that, it re-runs
        // the mapper with the latest pair whenever either store's state changes.
        combine(
            component.stocksStore.value.state,
            component.clientStateStore.value.state,
            StocksStateMapper(component)
        ).collect(StocksCollector(component))
    }
}
