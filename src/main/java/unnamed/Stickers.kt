/*
 * Value type for a sticker with a required id and an optional title and image.
 */
package unnamed

data class Stickers(val id: String, val title: String?, val image: String?)
