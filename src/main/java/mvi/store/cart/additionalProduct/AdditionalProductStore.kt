package mvi.store.cart.additionalProduct

import kotlinx.coroutines.flow.StateFlow

/** The additional products (sauces, cutlery) the cart offers beside its lines. */
interface AdditionalProductStore {
    interface State

    val state: StateFlow<State>

    /** Loads the products again; the cart calls it after every change. */
    fun loadProducts()
}
