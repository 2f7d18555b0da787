/*
 * Navigation screen for a product, with id and nullable integer type.
 */
package arora.multiplatform.utils.navigation

data class Product(
        val productId: String,
        val apiType: Int?
) : ICoordinator.Screen
