package address

import com.google.crypto.tink.internal.v_2
import feature.user.deliveryaddress.model.AddressModel
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import restaurant.DeliveryZone

/** The delivery terms at an address: the zone's price and free delivery threshold, the point's own, and the zone's pin. */
data class AddressDetails(
    val yaCoordinates: Pair<Double, Double>?,
    val deliveryPrice: Double,
    val freeDeliveryFrom: Double,
    val partnerDeliveryPrice: Double,
    val partnerFreeDeliveryFrom: Double,
)

/** A saved address that lies in a zone of the restaurant, with the zone's terms and the zone itself. */
data class ResolvedAddress(val address: AddressModel, val deliveryDetails: AddressDetails) : AddressResolver() {
    override fun resolve(): AddressModel = address
}

/** A saved address the restaurant cannot deliver to, and why. */
data class BrokenAddress(val address: AddressModel, val error: AddressError) : AddressResolver() {
    override fun resolve(): AddressModel = address
}

/** The component's name for an address it cannot deliver to. */
typealias UnresolvedAddress = BrokenAddress

/** Checks a saved address against the chosen restaurant's zones. */
object AddressResolverFactory {
    fun resolve(address: AddressModel, restaurantState: RestaurantStore.State): AddressResolver {
        val info = (restaurantState as SelectedRestaurantState).deliveryInfo!!
        val zone: DeliveryZone = v_2.l(info.zones(), address)
            ?: return BrokenAddress(address, if (info.restaurant?.id != address.cityId) AddressError.ANOTHER_CITY_ADDRESS else AddressError.OUT_OF_DELIVERY_AREA)
        return ResolvedAddress(address, AddressDetails(zone.polygon.firstOrNull(), zone.cost, zone.freeDeliveryFrom, zone.cost, zone.freeDeliveryFrom))
    }
}
