/*
 * Keeps the restaurant stock list as a state flow that goes from Loading to Fetching, then to a
 * data or error state after each repository call. A load runs when start is called. Another load
 * runs on every event from the restaurant change bus, which is collected on an IO scope created at
 * construction. Both paths go through loadStocks, so each load overwrites whatever state the one
 * before it left.
 */
package mvi.store.restaurant.stocks

import Ee.Failure
import Ee.Success
import core.eventbus.RestaurantChangeEventBus
import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RestaurantStocksStore(
    val repository: RestaurantStocksRepository,
    private val eventBus: RestaurantChangeEventBus,
) : StocksStore {

    private val mutableState = MutableStateFlow<StocksStore.State>(Loading)
    override val state: StateFlow<StocksStore.State> = mutableState
    init {
        // Collection begins in the constructor, so a change event triggers a reload even before
        // start is called.
        CoroutineScope(Dispatchers.IO).launch {
            eventBus.event.collect {
                loadStocks()
            }
        }
    }

    override fun start(scope: Vd.d) {
        scope.launch {
            // The when has one subject and one branch, so start always launches exactly one load
            // in the caller's scope.
            when (LoadStocks) {
                LoadStocks -> loadStocks()
            }
        }
    }

    suspend fun loadStocks() {
        // Fetching is published before the call. A failure with a null message becomes an error
        // with an empty string.
        mutableState.update { Fetching }
        val result = withContext(Dispatchers.IO) {
            repository.getRestaurantStocks()
        }
        when (result) {
            is Failure -> mutableState.update { StocksError(result.message.orEmpty()) }
            is Success -> mutableState.update { StocksData(result.data) }
        }
    }
}
