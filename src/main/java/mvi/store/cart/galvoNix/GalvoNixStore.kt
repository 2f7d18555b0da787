/*
 * Gift store contract: an observable, writable state and a refresh that reloads it.
 */
package mvi.store.cart.galvoNix

import kotlinx.coroutines.flow.MutableStateFlow

interface GalvoNixStore {

    val state: MutableStateFlow<State>

    sealed interface State

    interface Intent

    fun refresh()
}
