/*
 * State value and one CartModel variant, alongside Error. It wraps a ConstructorProduct with the
 * chosen option and modifiers, a computed total and price text, and the strings to show.
 */
package unnamed

import app.model.product.UIModifier
import app.model.product.UIOption
import serialization.models.ProductMacrosStrings

/**
 * activeModifiers is keyed by string. removableIngredients may be null while its label is never
 * null, so the label can exist without a list.
 */
data class Data(val isFavorite: Boolean,
    val baseProduct: ConstructorProduct,
    val activeOption: UIOption?,
    val activeModifiers: Map<String, UIModifier>,
    val totalPrice: Double,
    val priceForUi: String,
    val addToCartButtonEnabled: Boolean,
    val images: List<String>,
    val costLabel: String,
    val addToCartLabel: String,
    val customName: String?,
    val canReName: Boolean,
    val name: String?,
    val placeholder: String,
    val productMacrosLocalization: ProductMacrosStrings,
    val addIngredientsLabel: String,
    val removableIngredients: List<String>?, val removableIngredientsLabel: String,
    val inStopListLabel: String,
    val maxCount: Int,
    val buttonToSelectOptionsBySlotTitle: String,
    val personalProductMessage: String?,
) : CartModel()
