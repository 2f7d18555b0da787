package mvi.store.nomenclature.productDetails

import kotlinx.coroutines.flow.MutableStateFlow

interface ProductDetailsStore {

    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    /** [dispatch] under the name the half pizza uses. */
    fun accept(intent: Intent) = dispatch(intent)

    sealed interface Intent

    sealed interface State {
        /**
         * Every state exposes data, but only Data holds a product.
         */
        val data: Data
    }
}
