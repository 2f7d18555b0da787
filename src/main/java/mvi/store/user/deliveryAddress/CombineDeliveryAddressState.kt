/*
 * Builds the delivery-address screen state from saved addresses, restaurant state, client state
 * and order destination. With no addresses it returns empty data. Otherwise each address is
 * checked against the selected restaurant's delivery zones and becomes either a ResolvedAddress
 * with prices and coordinates or a BrokenAddress with a reason. A temporary availability error on
 * the order destination marks every zoned address TERMINAL_NOT_FOUND. Any throwable here,
 * including failed casts and null !! values, becomes a DeliveryAddressError for the whole list.
 */
package mvi.store.user.deliveryAddress

import address.AddressDetails
import address.AddressError
import address.AddressResolver
import address.BrokenAddress
import address.ResolvedAddress
import app.order.destination.AvailabilityState
import com.google.crypto.tink.internal.v_2
import feature.user.deliveryaddress.model.AddressModel
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationData
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class CombineDeliveryAddressState(
    private val store: DeliveryAddressStoreImpl
) {

    suspend operator fun invoke(
        addresses: List<AddressModel>,
        restaurantState: RestaurantStore.State,
        clientState: ClientStateStore.State,
        orderDestination: OrderDestinationStore.State
    ): DeliveryAddressStore.State = try {
        // This path reads the restaurant id from the store's restaurantStore rather than from the
        // restaurantState argument. Its safe calls let a missing restaurant or missing delivery
        // info yield a null id.
        if (addresses.isEmpty()) {
            DeliveryAddressData(
                selectedRestaurantId = (store.restaurantStore.state.value as RestaurantStore.State)
                    .selectedRestaurant()?.deliveryInfo?.restaurant?.id,
                deliveryAddresses = emptyList(),
                averageDeliveryTime = clientState.data.order.averageTimeSec,
                delayDeliveryTime = clientState.data.order.delayTimeSec
            )
        } else {
            // The non-empty path needs a SelectedRestaurantState with delivery info and a
            // restaurant. Anything else throws and is caught below.
            val restaurantInfo = (restaurantState as SelectedRestaurantState).deliveryInfo!!
            // Only these two temporary states count as an error. Any other value, or a destination
            // state that is not OrderDestinationData, leaves addresses resolvable.
            val isOrderDestinationError = if (orderDestination is OrderDestinationData) {
                listOf(
                    AvailabilityState.TEMPORARILY_NON_ACTIVE,
                    AvailabilityState.TEMPORARILY_UNAVAILABLE_FOR_DELIVERY
                ).contains(orderDestination.error)
            } else {
                false
            }

            val deliveryAddresses = mutableListOf<AddressResolver>()
            val restaurant = restaurantInfo.restaurant!!
            addresses.forEach { address ->
                deliveryAddresses += when (address) {
                    is AddressModel -> {
                        val zone = v_2.l(restaurantInfo.zones(), address)
                        // A null zone means the address matched none of the restaurant's zones.
                        if (zone == null) {
                            // Example: restaurant id "12" and address cityId "34" give
                            // ANOTHER_CITY_ADDRESS, while equal ids give OUT_OF_DELIVERY_AREA.
                            val error = if (restaurant.id != address.cityId) {
                                AddressError.ANOTHER_CITY_ADDRESS
                            } else {
                                AddressError.OUT_OF_DELIVERY_AREA
                            }
                            BrokenAddress(
                                address = address,
                                error = error
                            )
                        } else {
                            // Takes the first terminal and its first processing entry. Empty maps
                            // throw NoSuchElementException even when the destination error
                            // applies, and that turns the whole result into an error state.
                            val terminalProcessingZone =
                                zone.terminals.values.first().processing.values.first()
                            if (isOrderDestinationError) {
                                BrokenAddress(
                                    address = address,
                                    error = AddressError.TERMINAL_NOT_FOUND
                                )
                            } else {
                                // Delivery price and free-delivery threshold come from the zone;
                                // coordinates, partner price and partner threshold come from the
                                // terminal's processing entry.
                                ResolvedAddress(
                                    address = address,
                                    deliveryDetails = AddressDetails(
                                        yaCoordinates = terminalProcessingZone.yaCoordinates,
                                        deliveryPrice = zone.cost,
                                        freeDeliveryFrom = zone.freeDeliveryFrom,
                                        partnerDeliveryPrice = terminalProcessingZone.cost,
                                        partnerFreeDeliveryFrom = terminalProcessingZone.freeDeliveryFrom
                                    )
                                )
                            }
                        }
                    }
                }
            }

            DeliveryAddressData(
                selectedRestaurantId = restaurant.id,
                deliveryAddresses = deliveryAddresses,
                averageDeliveryTime = clientState.data.order.averageTimeSec,
                delayDeliveryTime = clientState.data.order.delayTimeSec
            )
        }
    } catch (e: Throwable) {
        // Falls back to fixed text when the caught throwable has no message.
        DeliveryAddressError(e.message ?: "Invalid restaurant state")
    }

}
