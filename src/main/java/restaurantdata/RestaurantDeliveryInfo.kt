package restaurantdata

import delivery.DeliveryTarget

/** Details of the selected restaurant beyond its list entry. */
data class RestaurantDeliveryInfo(
    @JvmField val deliveryTarget: DeliveryTarget?,
    /** Its contact phones. */
    @JvmField val phones: RestaurantPhones? = null,
    /** Its own site. */
    @JvmField val restaurantInfo: RestaurantSiteInfo? = null,
)

/** The restaurant's contact phone. */
data class RestaurantPhones(val phone: String?)

/** The restaurant's site, a host name such as "shop.example". */
data class RestaurantSiteInfo(val site: String?)
