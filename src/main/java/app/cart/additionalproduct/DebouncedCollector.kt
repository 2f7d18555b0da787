package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import kotlinx.coroutines.flow.debounce

internal suspend fun DefaultAdditionalProductComponent.DebouncedCollector() {
    // Only the last intent after a 300 ms pause reaches the collector. Quicker repeats are
    // dropped.
    intents.debounce(timeoutMillis = 300L).collect { cartStore.dispatch(it) }
}
