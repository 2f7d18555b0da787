package app.nomenclature.slot

import picture.Picture

/** A slot of a slot product (a lunch's course): its name, icon and the products that can fill it, in [options]; slots go by [sortOrder]. */
data class ProductSlot(
    val id: String,
    val name: String,
    val icon: Picture,
    val options: List<SlotOption>,
    val sortOrder: Int = 0,
)

/** A product that fills a slot: its price is added to the slot product's; its pictures in [unit]. */
data class SlotOption(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
    val unit: SlotOptionImages,
)

/** A slot option's picture, and the one shown when it has none. */
data class SlotOptionImages(val image: Picture?, val fallbackImage: Picture)
