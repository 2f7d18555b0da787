/*
 * Contract for a store that exposes dishes-for-points state and a refresh.
 */
package mvi.store.user.dishesForPoints

interface DishesForPointsStore {

    interface Intent
    sealed interface State

    val state: kotlinx.coroutines.flow.MutableStateFlow<State>
    fun refresh()
}
