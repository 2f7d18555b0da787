package app.productdetails

import mvi.store.cart.AddToCartRequest

class CartAddCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val state: ProductData,
    private val selected: LinkedHashMap<String, Any?>,
) {
    suspend fun add() {
        // The product, count and option come from the state captured at construction;
        // parentProductId is null without an active option.
        viewModel.cartStore.dispatch(
            AddToCartRequest(
                productId = state.product.id,
                parentProductId = state.activeOption?.id,
                options = selected,
                count = state.product.count,
            ),
        )
    }
}
