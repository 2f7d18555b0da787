package app.mapping

import app.nomenclature.StickerTagImpl
import dto.StickerTagDto

/** A product's stickers as the menu shows them. */
fun List<StickerTagDto>.mapToOrderItems(): List<StickerTagImpl> = map { StickerTagImpl(it.id, it.title, it.color, it.image) }

/** Nutrition lines as (name, value) pairs, in the server's order. */
fun Map<String, String>?.mapToNamePairs(): List<Pair<String, String>>? = this?.toList()
