package mvi.store.restaurant.ourRestaurant

import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.State

/**
 * The our-restaurants store as its steps take it: RefreshRestaurantStateContinuation swaps
 * [valueFlow] for [fetchState]'s answer, LoadRestaurantsContinuation follows [stateHolder]'s
 * restaurant and the effect collector (kind 10) hands it a new state.
 */
interface RestaurantStore2 {
    /** The restaurant store whose chosen restaurant the halls belong to. */
    val stateHolder: RestaurantStore

    /** The halls' state. */
    val valueFlow: MutableStateFlow<State>

    /** The halls as the server has them now: a success of the halls, or a failure with its message. */
    suspend fun fetchState(): State

    /** Replaces the store's state with what [reducer] makes of it. */
    fun dispatch(reducer: (State) -> State)
}
