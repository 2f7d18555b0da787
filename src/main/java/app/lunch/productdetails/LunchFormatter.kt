package app.lunch.productdetails

import app.localization.Localization

/**
 * The lunch's texts and price formats from the localization table (LunchProductDetailsImpl.formatter()):
 * the cart alerts, the slot button and the add-to-cart template, "from" before the minimum price.
 */
internal class LunchFormatter(private val localization: Localization) {
    class AlertStrings(val cartMessage: String, val cartTitle: String)
    class PriceTexts(val buttonText: String, val template: String)
    class CurrencyStrings(val formattedCurrency: String, val priceLabel: String)

    val alertStrings = AlertStrings(localization.appMessages.addToCartError, localization.appMessages.addToCartSuccess)
    val priceTexts = PriceTexts(localization.optionsSlot.choseButton, localization.comboProduct.addToCartButton)
    val currencyStrings = CurrencyStrings(localization.menu.addToCart, localization.menu.priceFrom)

    fun formatPrice(value: Double): String = localization.formatPrice(value)
    fun formatWeight(value: Double): String = localization.formatWeight(value)
}
