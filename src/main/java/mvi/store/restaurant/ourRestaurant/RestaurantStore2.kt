package mvi.store.restaurant.ourRestaurant

import mvi.utils.store.State

/**
 * The restaurant-list store as the effect collector (kind 10) hands it a new state; written from
 * that call.
 */
interface RestaurantStore2 {
    /** Replaces the store's state with what [reducer] makes of it. */
    fun dispatch(reducer: (State) -> State)
}
