/*
 * Collects the cart store's effects and passes each one to a CartEffectCollector.
 */
package app.cart4

class CartStateObserver(private val viewModel: SinglePageMenuComponentImpl) {
    suspend fun observe() {
        viewModel.cartStore.effects.collect(CartEffectCollector(viewModel))
    }
}
