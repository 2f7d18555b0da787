package deliverydata

/** The delivery part of an order as the server sends it (mapped by CommonUtils.mapToDetails). */
data class DeliveryData(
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
