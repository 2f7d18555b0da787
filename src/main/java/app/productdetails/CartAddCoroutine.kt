package app.productdetails

import mvi.store.cart.AddToCartRequest

class CartAddCoroutine(
    private val viewModel: ProductDetailsComponent,
    private val state: ProductData,
    private val selected: Map<String, Int>,
) {
    suspend fun add() {
        // The product, count and option come from the state captured at construction;
        // optionId is null without an active option. The screen's add waits for the cart's answer.
        viewModel.reduce { (it as ProductData).copy(addToCartInProgress = true) }
        viewModel.cartStore.dispatch(
            AddToCartRequest(
                productId = state.product.id,
                optionId = state.activeOption?.id,
                modifiers = selected,
                quantity = state.product.count,
            ),
        )
    }
}
