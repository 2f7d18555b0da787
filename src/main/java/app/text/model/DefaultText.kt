/*
 * A TextItem variant that holds one text string as it is.
 */
package app.text.model

internal data class DefaultText (
    val text: String
): TextItem()
