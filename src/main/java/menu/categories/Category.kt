/*
 * Plain value for one menu category as this screen shows it.
 */
package menu.categories

data class Category(
    val id: String,
    val name: String,
    val image: String,
    val hasSubcategory: Boolean,
)
