/*
 * Holds nine localized strings for promotion and promocode UI, decodable with
 * kotlinx.serialization; the four computed getters re-expose some of them under other names and,
 * having no backing fields, are not serialized.
 */
package i9

import kotlinx.serialization.Serializable

@Serializable
data class StocksLocalization(
    val title: String,
    val openStocksScreenButton: String,
    val moreDetailsButton: String,
    val promocodeLabel: String,
    val promocodeButton: String,
    val successApplyPromocode: String,
    val copyMessage: String,
    val promoButtonLabel: String,
    val promoAppliedLabel: String
) {

    companion object

    // The names the stocks' screens (app.ui.cart.RenderStocksScreen, RenderStocksContent) read.
    val showAllText get() = openStocksScreenButton
    val detailsText get() = moreDetailsButton
    val filterText get() = promoButtonLabel
    val filterActiveText get() = promoAppliedLabel
}
