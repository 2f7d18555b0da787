package address

/** A delivery address as cart/addressChange takes it. */
data class DeliveryAddress(
    val addressString: String,
    val cityId: String,
    val districtId: String,
    val departmentId: String,
    val terminalId: String,
    val street: String,
    val house: String,
    val corpus: String? = null,
    val doorway: String? = null,
    val intercom: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val latitude: String,
    val longitude: String,
    val orderDeliveryType: String? = null,
    val geoDistrict: String = "",
    /** The saved address it was made from (the client state's ClientStateAddressEvent compares it). */
    val id: String? = null,
)
