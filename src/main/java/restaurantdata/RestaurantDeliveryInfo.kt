package restaurantdata

import app.restaurant.model.RestaurantInfo
import delivery.DeliveryTarget
import feature.application.configuration.domain.model.AppConfig
import feature.delivery.model.DalleMexConfiguration
import restaurant.DeliveryZone
import restaurant.RestaurantEntry

/**
 * Details of the selected restaurant beyond its list entry: the chosen [restaurant], its points
 * ([restaurants], also read as [terminals] and [points]) with their delivery zones, and which order
 * types they offer ([configuration]).
 */
data class RestaurantDeliveryInfo(
    @JvmField val deliveryTarget: DeliveryTarget?,
    @JvmField val restaurant: RestaurantInfo? = null,
    @JvmField val restaurants: List<RestaurantEntry> = emptyList(),
    /** Its contact phones. */
    @JvmField val phones: RestaurantPhones? = null,
    /** Its own site. */
    @JvmField val restaurantInfo: RestaurantSiteInfo? = null,
    /** The login's settings (how a guest logs in), from the configuration. */
    @JvmField val authSettings: AppConfig.AuthSettings = AppConfig.AuthSettings(),
) {
    /**
     * The restaurant's order settings: whether points are on, whether it takes online payment only, and how the menu asks for a delivery
     * address or pickup point first (no flags: it only offers it).
     */
    @JvmField val settings: ordersettings.OrderSettings = ordersettings.OrderSettings(
        null, pointsActivated = deliveryTarget?.pointsEnabled == true, isCallbackEnabled = restaurants.any { it.callbackAvailable },
        isOnlinePaymentOnly = restaurant?.onlinePaymentOnly == true,
    )

    @JvmField val configuration: DalleMexConfiguration = DalleMexConfiguration(
        deliveryEnabled = restaurants.any { it.deliveryAvailable },
        pickupEnabled = restaurants.any { it.pickupAvailable },
        inHallEnabled = restaurants.any { it.inHallAvailable },
        deliveryAreas = null,
    )

    /** Whether it is a banquet restaurant (only there the courier map follows the order); the restaurant data tells none. */
    @JvmField val isBanquet: Boolean = false

    /** The same configuration under the order button's name. */
    @JvmField val dalleMexConfiguration: DalleMexConfiguration = configuration

    val terminals: List<RestaurantEntry> get() = restaurants

    /** Hours from UTC of the restaurant's clock: the server gives none, so null (read as UTC). */
    val timeZoneOffset: Int? get() = null
    val points: List<RestaurantEntry> get() = restaurants

    /** Every point's delivery zones, in the points' order. */
    fun zones(): List<DeliveryZone> = restaurants.flatMap { it.zones }

    fun deliveryZones(): List<DeliveryZone> = zones()

    fun findPoint(id: String): RestaurantEntry? = restaurants.firstOrNull { it.id == id }

    /** Each point's zones by id, under the point's id. */
    val regions: Map<String, ZoneRegion> get() = restaurants.associate { p -> p.id to ZoneRegion(p.zones.associateBy { it.id }) }

    /** The points' zone groups (the regions), as the zones map reads them. */
    fun zoneGroups(): Collection<ZoneRegion> = regions.values

    /** The same zone groups, as the address map reads them. */
    fun territories(): Collection<ZoneRegion> = zoneGroups()

    /** Whether any of its points delivers. */
    val deliveryAvailable: Boolean get() = configuration.deliveryEnabled
}

/** The restaurant's contact phone. */
data class RestaurantPhones(val phone: String?)

/** The restaurant's site, a host name such as "shop.example". */
data class RestaurantSiteInfo(val site: String?)
class ZoneRegion(val zones: Map<String, DeliveryZone>)
