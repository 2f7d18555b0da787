package addressmap

import component.Resources
import kotlinx.coroutines.CoroutineScope
import map.address.DeliveryPoint
import map.address.YandexMapAddress
import mapobjects.MapPolygon
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * The address map's view-model, as the grab-bag's map setup (SwitchLambda kind 7) uses it: the map
 * it drives, the restaurant whose zones it shows, the chosen address and point.
 */
interface AddressMapViewModel {
    var mapDelegate: MapKitDelegate?
    val selectedAddress: YandexMapAddress?
    val selectedPoint: DeliveryPoint?
    val coroutineScope: CoroutineScope

    fun restaurantStore(): RestaurantStore

    fun resources(): Resources

    /** The map was moved to [point]: the address there is looked up. */
    fun updateAddress(point: DeliveryPoint)

    /** Shows the delivery [zones] with no address chosen yet. */
    suspend fun updateMap(zones: List<MapPolygon>)

    fun selectPoint(point: DeliveryPoint)

    fun showUserLocation()
}

/** The address map's callbacks by [kind]: 0, a tap on the map chooses the tapped point. */
class AddressMapCallbacks(private val viewModel: AddressMapViewModel, private val kind: Int) : (DeliveryPoint) -> Unit {
    override fun invoke(point: DeliveryPoint) {
        check(kind == 0) { "address map callback $kind" }
        viewModel.selectPoint(point)
    }
}
