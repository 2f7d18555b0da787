/*
 * Shows a restaurant's delivery zones on a map. Construction starts observing the restaurant
 * store. When the map layer later hands over a MapKitDelegate, the component configures the view
 * and turns each zone of the selected restaurant into a polygon, then draws and focuses them.
 */
package app.map.delivery

import app.util2.configureMapView
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import com.arkivanov.decompose.ComponentContext
import app.base.BaseComponent
import di.resolvers.DependencyResolver
import app.compose.CameraUpdate
import map.delivery.DeliveryLocation
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.launch
import map.mapper.toPolygon
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

class DeliveryZonesMapComponent(
    componentContext: ComponentContext
) : BaseComponent(componentContext, DeliveryZonesDefaults), DeliveryZonesOnMapComponent {
    /**
     * Resolved on first access under a lock; setMapDelegate and RestaurantStateObserver both read
     * it.
     */
    val restaurantStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(29, this))
    @JvmField var mapDelegate: MapKitDelegate? = null
    init {
        componentScope.launch {

            RestaurantStateObserver(this@DeliveryZonesMapComponent).observe()
        }
    }

    override fun setMapDelegate(delegate: MapKitDelegate) {
        mapDelegate = delegate
        delegate.configureMapView(
            CameraUpdate(55, 15.0f),
            null,
            G_2(15, this) as (Any) -> Unit,
        )
        val polygons = ArrayList<DeliveryLocation>()
        // Zones are gathered only while the store holds a selected restaurant; any other state
        // leaves the list empty.
        if ((restaurantStore.value as RestaurantStore).state.value is SelectedRestaurantState) {
            (restaurantStore.value as RestaurantStore).state.value.data.deliveryZones?.let {
                it.zoneGroups().map { group ->
                    group.zones.values.forEach { zone ->
                        zone.toPolygon(localization())?.let {
                            polygons.add(it)
                        }
                    }
                }
            }
        }
        // With no polygons, nothing is drawn and the camera is not refocused.
        if (polygons.isNotEmpty()) {
            mapDelegate?.drawPolygons(polygons)
            mapDelegate?.focusPolygons(polygons)
        }
    }
}
