/*
 * Model state carrying an error message and the retry button's text.
 */
package arora.multiplatform.components.restaurantSelect

data class Error(
    val message: String,
    val retryButton: String,
) : RestaurantSelectComponent.Model
