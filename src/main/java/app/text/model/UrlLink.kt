/*
 * A TextItem variant with one text string, told apart from DefaultText only by its type.
 */
package app.text.model

internal data class UrlLink (
    val text:String
) : TextItem()
