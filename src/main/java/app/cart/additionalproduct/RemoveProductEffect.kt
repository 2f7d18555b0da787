/*
 * Emits a removal intent for the given id, or for the product's own id when that is null, with
 * variant 0.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.RemoveFromCartRequest

internal suspend fun DefaultAdditionalProductComponent.RemoveProductEffect(productId: String?, product: AdditionalProduct) {
    intents.emit(value = RemoveFromCartRequest(slug = productId ?: product.id, variantId = 0))
}
