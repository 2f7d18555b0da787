/*
 * Emits a set-count intent with the given count, keyed by the given id or, when that is null, by
 * the product's id.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.SetProductCountRequest

internal suspend fun DefaultAdditionalProductComponent.SetProductCountAction(productId: String?, product: AdditionalProduct, count: Int) {
    intents.emit(value = SetProductCountRequest(slug = productId ?: product.id, cant = count))
}
