package delivery

/** A tag of a delivery zone: its text, when it has one. */
class DeliveryTag(private val value: String?) {
    fun text(): String? = value
}

/** The delivery of an address as its fee line reads it (b_2.z): the zone's tag and the base tag. */
data class DeliveryInfo(val zoneTag: DeliveryTag?, val baseTag: DeliveryTag?)
