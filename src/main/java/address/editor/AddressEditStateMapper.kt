package address.editor

import feature.application.localization.api.LocalizationProvider
import map.delivery.DeliveryLocation
import map.mapper.toPolygon
import mvi.store.restaurant.selectedRestaurant.RestaurantFailedState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState

/**
 * A selected restaurant maps to Data with all zone polygons flattened, a failure maps to Error,
 * and anything else maps to LoadingState.
 */
fun RestaurantStore.State.toUiState(
    localizationProvider: LocalizationProvider
): AddressSelectState = when (this) {
    is SelectedRestaurantState -> {
        val polygons = ArrayList<DeliveryLocation>()
        data.restaurant?.deliveryZones()?.forEach { zone ->
            // Zones that convert to null are dropped, so the list can be shorter than the zone
            // count.
            zone.toPolygon(localizationProvider.strings)?.let { polygons.add(it) }
        }
        // Throws if a SelectedRestaurantState has no selectedRestaurant.
        val details = selectedRestaurant()!!.value!!
        Data(
            // The city a saved address belongs to is its restaurant (AddressModel.cityId, compared
            // with the restaurant's id by the address select and the zone check).
            city = details.id,
            restaurantId = details.id,
            polygons = polygons,
            address = null,
            addressPolygon = null,
            buttonText = ""
        )
    }
    is RestaurantFailedState -> Error(errorScreenLocalization = localizationProvider.strings.errorScreen)
    else -> LoadingState
}
