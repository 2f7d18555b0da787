package app.localization

import kotlinx.serialization.Serializable

/** The "menu" texts of the localization table, by key. */
@Serializable
data class MenuStrings(
    val alreadyInCart: String,
    val priceFrom: String,
    val addToCart: String,
    val addToCartRow: String,
    val discountAggregatorTitle: String,
    val discountAggregatorTimer: String,
    val discountAggregatorItemQuantity: String,
    val currencySign: String,
    val pointsSign: String,
    val weightSign: String,
    val addToCartHalf: String,
    val addToCartLunch: String,
    val addToCartQuarter: String,
    val soldButtonText: String,
    val cancelBtn: String,
    val confirmBtn: String,
    val discountAggregatorDialogTitle: String,
    val dialogInfo: String,
    val title: String,
) {
    val secondaryCurrencySign: String get() = pointsSign
    val gramsSign: String get() = weightSign

    /** The prefix "from": before a price that starts at some sum, or a lottery ticket's date. */
    val fromLabel: String get() = priceFrom
}
