package restaurant

/**
 * One point of the chosen restaurant (a terminal): where an order is picked up or eaten in the hall,
 * and the zones it delivers to. The server lists only points in service, so each is active and shown.
 */
data class RestaurantEntry(
    @JvmField val id: String,
    val title: String,
    val address: String,
    val cityId: String?,
    val latitude: Double,
    val longitude: Double,
    val phone: String?,
    val workTime: String?,
    @JvmField val pickupAvailable: Boolean,
    @JvmField val inHallAvailable: Boolean,
    @JvmField val hallInfo: HallInfo,
    val zones: List<DeliveryZone>,
    /** Whether it calls the customer back on request. */
    @JvmField val callbackAvailable: Boolean = false,
) {
    @JvmField val deliveryAvailable: Boolean = zones.isNotEmpty()
    @JvmField val active: Boolean = true
    @JvmField val hidden: Boolean = false

    // The destination store's names for the same facts.
    val isActive: Boolean get() = active
    val isPaused: Boolean get() = hidden
    val hasPickup: Boolean get() = pickupAvailable
    val isPickupBlocked: Boolean get() = hidden
    val isDeliveryBlocked: Boolean get() = hidden
}

/** The point's hall: its tables by number; [count] of them. */
data class HallInfo(@JvmField val count: Int, val tables: List<Int>)

/**
 * A delivery zone: its polygon of (latitude, longitude) points, delivery [cost], the order sum from
 * which delivery is free, the minimal order sum, and the point that delivers there ([terminals]).
 */
data class DeliveryZone(
    val id: String,
    val name: String,
    val cost: Double,
    val minSum: Double,
    val freeDeliveryFrom: Double,
    val polygon: List<Pair<Double, Double>>,
    val terminalId: String,
    /** Whether the zone takes orders now. */
    val enabled: Boolean = false,
) {
    val hideStreetType: Boolean get() = false

    /** The delivering point's terms for this zone, by point id and zone id. */
    val terminals: Map<String, ZoneTerminal>
        get() = mapOf(terminalId to ZoneTerminal(mapOf(id to ZoneProcessing(polygon.firstOrNull(), cost, freeDeliveryFrom))))

    /** Whether the point lies inside the polygon (ray casting). */
    fun contains(latitude: Double, longitude: Double): Boolean {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val (yi, xi) = polygon[i]
            val (yj, xj) = polygon[j]
            if ((yi > latitude) != (yj > latitude) && longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}

class ZoneTerminal(val processing: Map<String, ZoneProcessing>)

/** A point's delivery terms in a zone; [yaCoordinates] is where the zone's map pin goes. */
class ZoneProcessing(val yaCoordinates: Pair<Double, Double>?, val cost: Double, val freeDeliveryFrom: Double)
