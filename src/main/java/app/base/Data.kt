/*
 * Carries loaded content (title, items, row width) and button flags as a ComponentBase state.
 */
package app.base

internal data class Data(
    val productsPerRow: Int,
    val id: String,
    val title: String,
    val items: List<Any>,
    val showSearchButton: Boolean,
    val showTagFilterButton: Boolean,
    val showCardsWithoutComposition: Boolean = true
) : ComponentBase()
