package app.nomenclature.slot

import feature.nomenclature.product.domain.model.DetailProduct

import picture.Picture

/** A slot of a slot product (a lunch's course): its name, icon and the products that can fill it, in [options]; slots go by [sortOrder]. */
data class ProductSlot(
    val id: String,
    val name: String,
    val icon: Picture,
    val options: List<SlotOption>,
    val sortOrder: Int = 0,
) : DetailProduct.Slot.Part {
    /** The products that can fill it (a half's pizzas), as the halves' screen reads them. */
    override val products: List<DetailProduct> get() = options
}

/** A product that fills a slot: its price is added to the slot product's; its pictures in [unit]. */
data class SlotOption(
    override val id: String,
    override val name: String,
    val description: String?,
    override val price: Double,
    val unit: SlotOptionImages,
) : DetailProduct {
    override val priceModified: Double get() = price
    override val options: Map<String, List<feature.nomenclature.api.Option>>? get() = null
    override val weight: Double get() = 0.0
}

/** A slot option's picture, and the one shown when it has none. */
data class SlotOptionImages(val image: Picture?, val fallbackImage: Picture)
