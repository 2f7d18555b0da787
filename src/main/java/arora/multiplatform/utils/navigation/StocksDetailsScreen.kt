/*
 * Navigation screen target carrying the id of one stock.
 */
package arora.multiplatform.utils.navigation

data class StocksDetailsScreen(
    val stockId: String
) : ICoordinator.Screen
