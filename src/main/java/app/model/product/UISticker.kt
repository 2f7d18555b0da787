/*
 * Holds a sticker's id, optional title and required image string.
 */
package app.model.product

data class UISticker(
    val id: String,
    val title: String?,
    val image: String
)
