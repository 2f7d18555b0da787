package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import mvi.store.cart.CartStore

internal suspend fun DefaultAdditionalProductComponent.DebouncedCollector() {
    // Only the last intent after a 300 ms pause reaches the collector. Quicker repeats are
    // dropped.
    intents.debounce(timeoutMillis = 300L).collect(collector = IntentCollector(componentViewModel = this))
}

/** Hands each intent that passes the debounce to the cart store. */
internal class IntentCollector(private val componentViewModel: DefaultAdditionalProductComponent) : FlowCollector<CartStore.Intent> {
    override suspend fun emit(value: CartStore.Intent) = componentViewModel.cartStore.dispatch(value)
}
