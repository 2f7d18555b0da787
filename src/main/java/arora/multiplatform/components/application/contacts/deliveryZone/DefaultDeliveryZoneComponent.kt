/*
 * Backs the delivery-zone screen by feeding restaurant store state into this component's model.
 * The model starts at DeliveryZoneInitial. Right after construction the component starts
 * collecting the store's state in its scope, through a mapping collector that hands values to
 * DeliveryZoneModelCollector, which writes them into the model. A delivery-zone map child is
 * created with its own child context.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

import arora.multiplatform.utils.navigation.NavigationCoordinator
import base.BaseComponent
import app.map.delivery.DeliveryZonesMapComponent
import collectors.MappingCollector
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject

class DefaultDeliveryZoneComponent(
    componentContext: ComponentContext,
    private val restaurantStore: RestaurantStore
) : BaseComponent(componentContext = componentContext, initialModel = DeliveryZoneInitial), DeliveryZoneComponent {
    private val localizationProvider: LocalizationProvider by inject()
    private val deliveryZoneStrings = localization().deliveryZone
    /**
     * Decompose child context keys must be unique among this component's children, so this key
     * can't be reused for another child.
     */
    private val mapZones = DeliveryZonesMapComponent(childContext("deliveryZonesOnMap"))

    init {
        observeState()
    }

    private fun observeState() {
        scope.launch {
            restaurantStore.state.collect(
                MappingCollector(
                    6,
                    DeliveryZoneModelCollector(this@DefaultDeliveryZoneComponent),
                    this@DefaultDeliveryZoneComponent
                )
            )
        }
    }

    override fun navigateBack() {
        NavigationCoordinator.resetNavigation()
    }
}
