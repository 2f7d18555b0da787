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
)
