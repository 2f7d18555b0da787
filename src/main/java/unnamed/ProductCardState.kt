package unnamed

import feature.nomenclature.api.ModifiersGroup
import modifiers.ModifierKey
import modifiers.ProductOption

/** A product card's state, replaced whole on each update. */
interface ProductCardState

/** The product a card shows: how many are put in and its modifier groups. */
interface CardProduct {
    val quantity: Int
    val modifierGroups: List<ModifiersGroup>
}

/** The product card once loaded: the chosen option and modifiers, their price, and whether the choice is complete. */
data class ProductCardContent(
    val product: CardProduct,
    val option: ProductOption? = null,
    val modifiers: Map<ModifierKey, Int> = emptyMap(),
    val price: Double = 0.0,
    val formattedPrice: String = "",
    val notice: String? = null,
    val isValid: Boolean = true,
    val items: List<Any?> = emptyList(),
) : ProductCardState
