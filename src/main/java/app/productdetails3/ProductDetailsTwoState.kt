package app.productdetails3

import app.localization.Localization
import feature.nomenclature.product.domain.model.DetailProduct

/**
 * The quarters product's screen: its title ([productDetailsState]), the price of the count
 * ([addCartState]) and the add button's text ([randomCartState]), an [error], whether it loads or
 * adds ([isFetching]), the four quarters as chosen ([items]), the products a quarter can hold
 * ([choices]), the count and whether the picker is open.
 */
data class ProductDetailsTwoState(
    val productDetailsState: String,
    val addCartState: String,
    val randomCartState: String,
    val error: String?,
    val isFetching: Boolean,
    val items: List<Quarter>,
    val choices: List<DetailProduct>,
    val quantity: Int,
    val isPickerOpen: Boolean,
) {
    /** The quarters as chosen, under the name the component reads. */
    val quarters: List<Quarter> get() = items

    /** The price text for the chosen quarters (each a quarter of its product's price) and the count. */
    fun priced(strings: Localization): ProductDetailsTwoState =
        copy(addCartState = strings.getUiPrice(quarters.sumOf { (it.product?.price ?: 0.0) / 4 } * quantity) + " × $quantity")

    companion object {
        /** Nothing loaded yet. */
        val Default = ProductDetailsTwoState("", "", "", null, true, emptyList(), emptyList(), 1, false)
    }
}

/** The quarters component's model under the name its component starts with. */
typealias ComponentConfig = ProductDetailsTwoState

/** One quarter of the product: the product chosen for it, if any. */
data class Quarter(val product: DetailProduct?)

/** A message the quarters screen shows once (its add to cart failed). */
data class ErrorLabel(val message: String)
