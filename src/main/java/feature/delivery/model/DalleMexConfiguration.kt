package feature.delivery.model

/**
 * Null deliveryAreas is a distinct state from an empty list.
 */
data class DalleMexConfiguration(
    val deliveryEnabled: Boolean,
    val pickupEnabled: Boolean,
    val inHallEnabled: Boolean,
    val deliveryAreas: ArrayList<DeliveryArea>?,
)
