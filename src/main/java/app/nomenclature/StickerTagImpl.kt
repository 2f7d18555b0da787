/*
 * Immutable record of a sticker tag implementing StickerTag.
 */
package app.nomenclature

import feature.nomenclature.api.StickerTag

data class StickerTagImpl(
    override val id: String,
    override val title: String?,
    val color: String?,
    override val image: String?,
) : StickerTag
