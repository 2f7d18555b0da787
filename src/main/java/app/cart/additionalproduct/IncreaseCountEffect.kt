/*
 * Asks to add one more of a product: with count 2, the emitted add intent carries quantity 3.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.AddCartItem

internal suspend fun DefaultAdditionalProductComponent.IncreaseCountEffect(product: AdditionalProduct) {
    intents.emit(value = AddCartItem(productId = product.id, quantity = product.count.plus(other = 1)))
}
