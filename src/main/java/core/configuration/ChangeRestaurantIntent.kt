/*
 * Intent to switch restaurant by domain and id, with optional protocol and API key.
 */
package core.configuration

data class ChangeRestaurantIntent(
    val domain: String,
    val restaurantId: String,
    val protocol: String? = null,
    val apiKey: String? = null
) : ApplicationApiConfiguration.Intent
