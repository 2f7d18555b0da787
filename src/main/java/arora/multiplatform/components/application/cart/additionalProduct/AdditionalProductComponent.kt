/*
 * Declares the cart's additional-products section as a state flow of models, plus actions that
 * load the list, open a product, add it and raise or lower its quantity.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import kotlinx.coroutines.flow.StateFlow

interface AdditionalProductComponent {
    fun getState(): StateFlow<Model>

    /** [getState] under the name the cart's section reads. */
    val model: StateFlow<Model> get() = getState()
    fun openProduct(product: AdditionalProduct)
    fun addProduct(product: AdditionalProduct)

    fun load()

    fun decreaseQuantity(product: AdditionalProduct)

    fun increaseQuantity(product: AdditionalProduct)

    sealed interface Model {
        val data: ShowModel
    }
}
