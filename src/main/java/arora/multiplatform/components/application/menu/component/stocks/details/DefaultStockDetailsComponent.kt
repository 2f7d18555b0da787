package arora.multiplatform.components.application.menu.component.stocks.details

import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.get

/**
 * stockId is fixed per instance. Updates to any stock re-run the lookup because the store is
 * shared.
 */
class DefaultStockDetailsComponent(componentContext: ComponentContext, val stockId: String) : BaseComponent(componentContext, StockDetailsInitialState), StockDetailsComponent {
    val stocksStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StocksStore>()
    }
    val clientStateStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ClientStateStore>()
    }
    val configurationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigurationProvider>()
    }

    init {
        loadDetails()
    }

    fun loadDetails() {
        // Collects for as long as componentScope lives. The store is not started here.
        scope.launch {
            stocksStoreLazy.value.state.collect(StockDetailsStateCollector(this@DefaultStockDetailsComponent))
        }
    }
}
