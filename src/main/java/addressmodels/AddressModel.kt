package addressmodels

import geo.Coordinates

/** An address as the map shows it, with its kind ([type]: null for an unknown one). */
data class AddressModel(
    val id: String,
    val name: String,
    val city: String?,
    val address: String,
    val coordinates: Coordinates,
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
    val type: AddressType?,
)

sealed interface AddressType

object RestaurantAddress : AddressType

object PickupAddress : AddressType

object DeliveryAddress : AddressType
