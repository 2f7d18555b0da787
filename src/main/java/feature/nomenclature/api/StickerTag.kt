package feature.nomenclature.api

/** A sticker a product card carries ("new", "spicy"). */
interface StickerTag {
    val id: String
    val title: String?
    val image: String?
}
