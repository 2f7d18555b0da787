/*
 * Emits the same set-count intent as SetProductCountAction: the given id, else the product's id,
 * with the requested count.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.SetProductCountRequest

internal suspend fun DefaultAdditionalProductComponent.SetProductCountEffect(productId: String?, product: AdditionalProduct, count: Int) {
    intents.emit(value = SetProductCountRequest(slug = productId ?: product.id, cant = count))
}
