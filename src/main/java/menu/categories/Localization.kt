/*
 * Holds the localized title shown above the category list.
 */
package menu.categories

data class Localization(
    val title: String,
)
