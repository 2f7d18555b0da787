/*
 * Holds the parts of a delivery address and renders them as one comma-separated line: city, area,
 * street with house and apartment, entrance, then floor.
 */
package order2

data class DeliveryAddress(val street: String,
                           val floor: String?,
                           val entrance: String?,
                           val area: String,
                           val intercom: String?,
                           val apartment: String?,
                           val city: String,
                           val house: String) {

    override fun toString(): String {
        val parts = mutableListOf<String>()
        if (city.isNotBlank()) parts.add(city)
        if (area.isNotBlank()) parts.add(area)
        // A null or blank apartment adds nothing; street Lenina, house 5, apartment 12 gives
        // Lenina 5/12.
        parts.add("$street $house" + apartment?.let { if (apartment.isNotBlank()) "/$apartment" else "" }.orEmpty())
        // An emptiness check is used here, so a whitespace-only entrance or floor is still added,
        // unlike city and area.
        if (!entrance.isNullOrEmpty()) parts.add("$entrance подъезд")
        if (!floor.isNullOrEmpty()) parts.add("$floor этаж")
        return parts.joinToString(", ")
    }

}
