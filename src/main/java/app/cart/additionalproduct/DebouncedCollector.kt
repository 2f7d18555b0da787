package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mvi.store.cart.AddCartItem
import mvi.store.cart.CartStore
import mvi.store.cart.RemoveFromCartRequest
import mvi.store.cart.SetProductCountRequest

internal suspend fun DefaultAdditionalProductComponent.DebouncedCollector(): Unit = coroutineScope {
    // Each product's intents are debounced apart: only a product's last intent after a 300 ms
    // pause reaches the collector, quicker repeats for it are dropped, and another product's
    // intent drops none of them.
    val pending = HashMap<String, Job>()
    intents.collect { intent ->
        val product = when (intent) {
            is AddCartItem -> intent.productId
            is SetProductCountRequest -> intent.slug
            is RemoveFromCartRequest -> intent.slug
            else -> ""
        }
        pending.remove(product)?.cancel()
        pending[product] = launch { delay(300L); IntentCollector(componentViewModel = this@DebouncedCollector).emit(intent) }
    }
}

/** Hands each intent that passes the debounce to the cart store. */
internal class IntentCollector(private val componentViewModel: DefaultAdditionalProductComponent) : FlowCollector<CartStore.Intent> {
    override suspend fun emit(value: CartStore.Intent) = componentViewModel.cartStore.dispatch(value)
}
