package feature.user.deliveryaddress.model

/** A point on the map. */
data class AddressPoint(val latitude: Double, val longitude: Double)

/** What is at the address: a flat in a block, a house, an organisation; [id] is how it is stored. */
enum class AddressKind(val id: Long) { FLAT(0), HOUSE(1), ORG(2) }

/**
 * A saved delivery address of the restaurant [userId] (the restaurant whose zones it was checked
 * against): its point, its parts as the form takes them, the customer's [comment] and [label].
 */
data class AddressModel(
    val id: String,
    val userId: String,
    val comment: String?,
    val label: String?,
    val addressPoint: AddressPoint,
    val createdAt: Long,
    val updatedAt: Long,
    val house: String,
    val street: String,
    val title: String,
    val building: String?,
    val corps: String?,
    val flat: String?,
    val intercom: String?,
    val city: String?,
    val country: String?,
    val region: String?,
    val entrance: String?,
    val addressKind: AddressKind?,
) : address.model.AddressModel {
    /** The restaurant (city) the address belongs to. */
    val cityId: String get() = userId
}
