package mvi.store.nomenclature.productDetails

import kotlinx.coroutines.flow.MutableStateFlow

interface ProductDetailsStore {

    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    sealed interface Intent

    sealed interface State {
        /**
         * Every state exposes data, but only Data holds a product.
         */
        val data: Data
    }
}
