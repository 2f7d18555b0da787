/*
 * Turns the additional-products store state and the client's order state into a section model. The
 * result is a loading model, an error model, or a ShowModel that lists each product with its cart
 * quantity, prices and free-quantity labels. All texts come from the component's localization
 * provider.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.ErrorState
import mvi.store.cart.additionalProduct.LoadingState
import mvi.store.cart.additionalProduct.ProductsData
import app.cart.additionalproduct.data.AdditionalProductDto
import app.localization2.formatPriceWithSignH
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore

class ProductStateMapper(private val component: DefaultAdditionalProductComponent) {

    /**
     * Returns Any, so the result needs a cast to a component model before use.
     */
    operator fun invoke(state: AdditionalProductStore.State, clientInfo: ClientStateStore.State): Any {

        return when (state) {
            LoadingState -> LoadingModel

            is ProductsData -> {

                // An empty product list is shown as loading, not as an empty section.
                if (state.products.isEmpty()) return LoadingModel

                val strings = component.localizationProvider.strings
                val sectionTitle = strings.cart.additionalProductTitle
                val chooseButton = strings.cart.chooseButton
                ShowModel(
                    loading = false,

                    products = state.products.map { it as AdditionalProductDto }.map { serverProduct ->

                        // quantity of this product already in the client's cart
                        var count = 0
                        // Without order info the count stays 0, so every product shows as not in
                        // the cart; with it, the counts of all matching lines are summed.
                        if (clientInfo is ClientOrderInfo) {
                            count = clientInfo.order.cart.lines.filter { it.productId == serverProduct.id }
                                .sumOf { it.count }
                        }

                        // With limitCount 2, count 1 shows a price of 0.0 beside the
                        // struck-through full price and a hint of 1 more free. Count 2 shows the
                        // full price, no strike and the added-free label for 2. With limitCount 0,
                        // the full price shows and neither free label appears.
                        AdditionalProduct(
                            id = serverProduct.id,
                            name = serverProduct.title,
                            price = strings.formatPriceWithSignH(if (count >= serverProduct.limitCount) serverProduct.price else 0.0),
                            strikeThroughPrice = if (count < serverProduct.limitCount) strings.formatPriceWithSignH(serverProduct.price) else null,
                            image = serverProduct.image.orEmpty(),
                            count = count,
                            countString = if(count > 0) strings.cart.formatCount(count) else null,
                            inCart = count > 0,
                            freeCount = serverProduct.limitCount,
                            moreFreeCountString = if(serverProduct.limitCount > 0 && count < serverProduct.limitCount) strings.cartAdditionalProducts.hasMoreFree.replace("%QUANTITY", (serverProduct.limitCount - count).toString() ) else null,
                            freeAddedCountString = if(serverProduct.limitCount in 1..count) strings.cartAdditionalProducts.addedFree.replace("%QUANTITY", strings.cart.formatCount(serverProduct.limitCount).toString()) else null
                        )
                    }, chooseButton = chooseButton, sectionTitle = sectionTitle
                )
            }

            is ErrorState -> ErrorModel(state.message)
            else -> LoadingModel
        }
    }
}
