package delivery

/** The delivery part of an order as its details show it (CommonUtils.mapToDetails). */
data class DeliveryDetails(
    val address: String?,
    val addressComment: String?,
    val building: String?,
    val corpse: String?,
    val entrance: String?,
    val floor: String?,
    val floorDelivery: Boolean,
    val intercomCode: String?,
    val pickup: Boolean,
    val protectionCode: String?,
    val totalPrice: Double,
    val deliveryPrice: Double,
)
