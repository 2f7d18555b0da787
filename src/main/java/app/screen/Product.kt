/*
 * Product data, with the name as a string list, both prices nullable, and optional option,
 * categories and screen.
 */
package app.screen

data class Product(
    val id: String,
    val optionId: String? = null,
    val categoryIds: List<String>? = null,
    val name: List<String>,
    val actualPrice: Double?,
    val originalPrice: Double?,
    val screen: Screen? = null
)
