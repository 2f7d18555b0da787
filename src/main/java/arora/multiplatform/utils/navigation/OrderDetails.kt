/*
 * Navigation screen target carrying the id of one order.
 */
package arora.multiplatform.utils.navigation

data class OrderDetails(
        val orderId: String
) : ICoordinator.Screen
