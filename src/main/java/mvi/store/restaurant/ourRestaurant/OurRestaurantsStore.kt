package mvi.store.restaurant.ourRestaurant

import kotlinx.coroutines.flow.StateFlow
import storestate.StoreState

/**
 * The chain's restaurant halls: [storestate.Loading] until they are loaded as a
 * [storestate.Success] of a [restaurants.RestaurantsResult], or a [storestate.Failure].
 */
interface OurRestaurantsStore {
    val state: StateFlow<StoreState>

    fun accept(intent: Intent)

    interface Intent
}

/** Loads the halls (again). */
object OurRestaurantsLoadIntent : OurRestaurantsStore.Intent
