/*
 * Turns the captured cart data into a copy in which one product, matched by id, is replaced in
 * place by a copy set to the captured quantity and marked as in the cart.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.ShowModel

class AdditionalProductReplacer(
    private val cartData: ShowModel,
    private val product: AdditionalProduct,
    private val index: Int,
    private val viewModel: DefaultAdditionalProductComponent,
) : (AdditionalProductComponent.Model) -> ShowModel {
    override fun invoke(model: AdditionalProductComponent.Model): ShowModel {
        val existingProducts = cartData.products
        // The product must already be listed, because indexOfFirst gives -1 otherwise and removeAt
        // then throws.
        val existingIndex = existingProducts.indexOfFirst { it.id == product.id }
        val updatedProducts = existingProducts.toMutableList().apply {
            removeAt(existingIndex)
            // Re-adding at the same index keeps the row order; with index 3 the count text has
            // %QUANTITY replaced by 3.
            add(
                existingIndex, product.copy(
                    count = index,
                    countString = viewModel.localizationProvider.strings.cart.countString.replace("%QUANTITY", index.toString()),
                    inCart = true
                )
            )
        }
        return cartData.copy(products = updatedProducts)
    }
}
