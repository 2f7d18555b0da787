/*
 * Categories state for a failed menu load, carrying the store's message.
 */
package menu.categories

data class Error(
    val message: String,
) : CategoriesState()
