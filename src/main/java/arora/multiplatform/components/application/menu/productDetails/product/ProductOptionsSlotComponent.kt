/*
 * Exposes a fixed ProductOptions value, its ProductOptionsStrings and a StateHolder, with
 * callbacks to select a UIOption or cancel.
 */
package arora.multiplatform.components.application.menu.productDetails.product

import app.model.product.UIOption
import app.state.StateHolder
import serialization.models.ProductOptions
import serialization.models.ProductOptionsStrings

interface ProductOptionsSlotComponent {

    val options: ProductOptions

    fun onOptionSelected(option: UIOption)

    fun cancel()

    val state: StateHolder

    fun localization(): ProductOptionsStrings
}
