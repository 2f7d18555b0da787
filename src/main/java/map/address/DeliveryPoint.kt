package map.address

import kotlinx.serialization.Serializable

/** A point on the map. */
@Serializable
data class DeliveryPoint(val latitude: Double, val longitude: Double)
