package addresses

/** A restaurant's, pickup point's or delivery address as the map lists it; [typeCode] 0, 1 or 2. */
data class Address(
    val id: String,
    val name: String,
    val city: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val phone: String?,
    val email: String?,
    val workingHours: String?,
    val description: String?,
    val imageUrl: String?,
    val deliveryTime: String?,
    val minOrderSum: Double?,
    val deliveryPrice: Double?,
    val isDeliveryAvailable: Boolean,
    val isPickupAvailable: Boolean,
    val timeZone: String?,
    val site: String?,
    val metro: String?,
    val typeCode: Long?,
)
