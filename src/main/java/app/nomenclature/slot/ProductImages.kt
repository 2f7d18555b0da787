package app.nomenclature.slot

import image.Picture

/**
 * Every image is optional. Equality compares all four, and the same comparison feeds
 * DetailSlotProduct.hashCode.
 */
data class ProductImages(
    val imageNormal: Picture?,
    val imageSmall: Picture?,
    val imageCombineMobile: Picture?,
    val imageProductMobile: Picture?
) {
    /** The images under the names the menu's and the gifts' models read: small, the product file, main. */
    val small: Picture get() = imageSmall ?: Picture("")
    val file: Picture? get() = imageProductMobile
    val main: Picture get() = imageNormal ?: Picture("")
}
