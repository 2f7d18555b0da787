/*
 * Provides the courier map component, which starts in the Hidden model and runs only for banquet
 * restaurants. At construction it checks the selected restaurant once; for banquets it launches
 * OnDalveToRequester and StateCollector in scope, and the latter collects order status updates.
 * When the UI hands over a map through setMapDelegate, the map is configured and, if the model is
 * already Visible, gets markers and a camera fit.
 */
package dalveTo

import app.component.factories.ChildComponentFactory
import app.util.randomId
import app.util2.configureMapView
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.compose.CameraUpdate as CameraPosition
import map.DefaultMarkerOptions
import map.MapMarkerOptions
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import settings.CafeMapSettings

class DefaultDalveToComponent(
    componentContext: ComponentContext,
    val orderDetailsStore: OrderDetailsStore,
    val orderStatusStore: OrderStatusStore
) : BaseComponent(componentContext, DalveToComponent.Model.Hidden), DalveToComponent {

    private val restaurantStore: RestaurantStore by inject()

    /**
     * Read once at construction; getCourier returns this same object.
     */
    private val mapSettings: CafeMapSettings = mapKit().getConfig().mapSettings
    /**
     * Stays null until setMapDelegate runs.
     */
    @JvmField
    var mapDelegate: MapKitDelegate? = null
    private val instanceId: String = randomId()

    /**
     * With default arguments there is no replay or buffer, so a Unit emitted while nothing
     * collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    private var mapJob: Job? = null

    init {
        // A null restaurant counts as not a banquet, so no coroutines start; the check is never
        // repeated.
        val isBanquet = restaurantStore.state.value.restaurant?.isBanquet == true

        if ( isBanquet ) {
            scope.launch {
                OnDalveToRequester(this@DefaultDalveToComponent)
            }

            scope.launch {
                StateCollector(this@DefaultDalveToComponent)
            }
        }
    }

    override fun setMapDelegate(mapDelegate: MapKitDelegate) {
        this.mapDelegate = mapDelegate

        mapDelegate.configureMapView(
            cameraOptions = CameraPosition(62, 0f),
            onPlacemarkClicked = ChildComponentFactory(19, this) as (Any, Any) -> Unit,
            onPolygonClicked = null
        )

        // A Hidden model at this moment leaves the map configured but without markers.
        val current = state.value

        if (current is DalveToComponent.Model.Visible) {
            // The restaurant marker is optional, but the courier marker is always added.
            current.restaurantPoint?.let {
                this.mapDelegate?.addPlacemark(it, MapMarkerOptions(id = "terminalId"))
            }
            this.mapDelegate?.addPlacemark(current.courierPoint, DefaultMarkerOptions)
            // Runs after both placemarks so the camera covers each of them.
            this.mapDelegate?.focusAllObjects()

            scope.launch {
                eventChannel.emit(Unit)
            }
        }
    }

    override fun getCourier(): CafeMapSettings = mapSettings


}
