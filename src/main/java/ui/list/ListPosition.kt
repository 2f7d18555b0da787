package ui.list

import app.localization.Localization
import feature.nomenclature.product.domain.model.DetailProduct

/** A product of a list of halves as its row shows it: name and price. */
data class UiProduct(val id: String, val name: String, val price: Double, val priceText: String)

object ListPosition {
    fun toUiProduct(product: DetailProduct, strings: Localization): UiProduct =
        UiProduct(product.id, product.name, product.price, strings.getUiPrice(product.price))
}
