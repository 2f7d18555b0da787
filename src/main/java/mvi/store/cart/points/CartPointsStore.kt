package mvi.store.cart.points

import kotlinx.coroutines.flow.MutableStateFlow

interface CartPointsStore {

    val state: MutableStateFlow<State>

    interface Intent

    interface State

    /**
     * Collectors also write state directly, outside of dispatch.
     */
    fun dispatch(intent: Intent)
}
