/*
 * Holds the halls' state in valueFlow, starting at Loading, and exposes it both as the
 * OurRestaurantsStore state and as the RestaurantStore2 flow. Construction launches
 * LoadRestaurantsContinuation in the store's own scope, and the load intent launches
 * OurRestaurantInitAction there. fetchState asks the repository on the IO dispatcher and maps its
 * Success or Failure to the StoreState kinds.
 */
package mvi.store.restaurant.ourRestaurant

import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import restaurant.LoadRestaurantsContinuation
import restaurants.RestaurantsResult
import storestate.Loading
import storestate.StoreState

/**
 * The chain's restaurant halls. It follows the chosen restaurant (LoadRestaurantsContinuation);
 * [OurRestaurantsLoadIntent] loads the halls again (OurRestaurantInitAction), the halls shown
 * meanwhile.
 */
class OurRestaurantStoreImpl(
    val restaurantStore: RestaurantStore,
    private val ourRestaurantsRepository: OurRestaurantsRepository,
) : OurRestaurantsStore, RestaurantStore2 {
    override val valueFlow = MutableStateFlow<StoreState>(Loading)

    override val state get() = valueFlow

    override val stateHolder get() = restaurantStore

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; Main.immediate runs
     * them on the main thread, at once when already on it.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        scope.launch { LoadRestaurantsContinuation(this@OurRestaurantStoreImpl)() }
    }

    override fun accept(intent: OurRestaurantsStore.Intent) {
        when (intent) {
            // The action is cast to a block with a CoroutineScope receiver so that launch can run
            // it.
            OurRestaurantsLoadIntent -> scope.launch(block = OurRestaurantInitAction(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override suspend fun fetchState(): StoreState =
        when (val result = withContext(Dispatchers.IO) { ourRestaurantsRepository.getRestaurants() }) {
            is Success -> storestate.Success(RestaurantsResult(result.data))
            is Failure -> storestate.Failure(result.message.orEmpty())
        }

    /**
     * MutableStateFlow.update applies the reducer atomically, retrying if another write lands in
     * between.
     */
    override fun dispatch(reducer: (StoreState) -> StoreState) = valueFlow.update(reducer)
}
