/*
 * Navigation screen for the map, with an optional delivery address.
 */
package arora.multiplatform.utils.navigation

import delivery.DeliveryAddress

data class MapScreen(
    val deliveryAddress: DeliveryAddress?
) : ICoordinator.Screen
