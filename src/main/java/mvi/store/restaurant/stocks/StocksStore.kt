/*
 * Contract for a stock store: an observable state plus a start method that takes a Vd.d.
 */
package mvi.store.restaurant.stocks

import kotlinx.coroutines.flow.StateFlow

interface StocksStore {
    val state: StateFlow<State>

    fun start(scope: Vd.d)

    interface Intent
    sealed interface State {
        val data: StocksData
    }
}
