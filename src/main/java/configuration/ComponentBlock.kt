/*
 * Describes one content block: its id, type, title, text and picture.
 */
package configuration

import media.Picture

data class ComponentBlock(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    val image: Picture,
)
