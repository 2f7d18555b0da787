package restaurantdata

import delivery.DeliveryTarget

/** Details of the selected restaurant beyond its list entry. */
data class RestaurantDeliveryInfo(
    @JvmField val deliveryTarget: DeliveryTarget?,
)
