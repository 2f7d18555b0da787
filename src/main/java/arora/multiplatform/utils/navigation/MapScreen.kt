package arora.multiplatform.utils.navigation

import address.DeliveryAddress

/**
 * Map destination; deliveryAddress may be null.
 */
data class MapScreen(
    val deliveryAddress: DeliveryAddress?
) : ICoordinator.Screen
