package mvi.store.cart.points

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

interface CartPointsStore {

    val state: MutableStateFlow<State>

    /** One value for each [WriteOffClick]: the points section opens its write-off on it. */
    val writeOffRequests: SharedFlow<Unit>

    interface Intent

    interface State

    /**
     * Collectors also write state directly, outside of dispatch.
     */
    fun dispatch(intent: Intent)
}
