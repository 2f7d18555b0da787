/*
 * Maps the three store states into the picker's AddressSelectionState and passes the client state
 * through unchanged as the pair's second value. Address data becomes a list of AddressItem rows, a
 * store error becomes AddressSelectionError carrying its message, and any other address store
 * state becomes AddressSelectionEmpty. Restaurant data only feeds the per-row match and one flag.
 */
package app.delivery.selector

import address.AddressError
import address.ResolvedAddress
import address.UnresolvedAddress
import app.localization.Localization
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.user.deliveryAddress.DeliveryAddressData
import mvi.store.user.deliveryAddress.DeliveryAddressError
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import restaurantdata.RestaurantDeliveryInfo
import texts.OrderDestinationMap

class StateCombiner(private val component: DeliveryAddressSelectComponent) :
    suspend (
        DeliveryAddressStore.State,
        ClientStateStore.State,
        RestaurantStore.State
    ) -> Pair<AddressSelectionState, ClientStateStore.State> {

    override suspend fun invoke(
        p1: DeliveryAddressStore.State,
        p2: ClientStateStore.State,
        p3: RestaurantStore.State
    ): Pair<AddressSelectionState, ClientStateStore.State> {
        val currentState = component.state.value
        val localization: Localization = component.localization()
        val strings: OrderDestinationMap = localization.orderDestination
        val selectedRestaurantState: SelectedRestaurantState? = p3 as? SelectedRestaurantState
        val deliveryInfo: RestaurantDeliveryInfo? = selectedRestaurantState?.deliveryInfo
        // Each address's cityId is compared with this id. With no SelectedRestaurantState it is
        // null, so only an address whose cityId equals null counts as a match.
        val selectedRestaurantDistrict: String? = selectedRestaurantState?.value?.id

        val selectionState: AddressSelectionState = when (p1) {
            is DeliveryAddressData -> {
                val uiAddresses: List<AddressItem> = p1.deliveryAddresses.map { resolver ->
                    // Addresses matching the selected restaurant get their status texts
                    val delivery: Boolean = resolver.resolve().cityId == selectedRestaurantDistrict

                    // A resolved row puts the match flag in both its fourth and last arguments,
                    // and gets the other-restaurant warning only when it does not match. An
                    // unresolved row always gets false in the fourth argument. When it matches,
                    // its status text comes from its error, with none for ANOTHER_CITY_ADDRESS,
                    // which gets the warning instead. When it does not match, the status is an
                    // empty string and the warning is always set.
                    when (resolver) {
                        is ResolvedAddress -> AddressItem(
                            resolver.address.id,
                            formatAddressLine(resolver.address),
                            null,
                            delivery,
                            null,
                            if (!delivery) strings.anotherRestaurantAddressWarning else null,
                            delivery
                        )

                        is UnresolvedAddress -> AddressItem(
                            resolver.address.id,
                            formatAddressLine(resolver.address),
                            null,
                            false,
                            if (delivery) {
                                when (resolver.error) {
                                    AddressError.API_TYPE_NOT_SELECTED -> strings.apiTypeNotSelected
                                    AddressError.OUT_OF_DELIVERY_AREA -> strings.outOfDeliveryArea
                                    AddressError.TERMINAL_NOT_FOUND -> strings.terminalNotFound
                                    AddressError.DISTRICT_NOT_FOUND -> strings.districtNotFound
                                    AddressError.ANOTHER_CITY_ADDRESS -> null
                                }
                            } else {
                                ""
                            },
                            if (delivery) {
                                when (resolver.error) {
                                    AddressError.ANOTHER_CITY_ADDRESS -> strings.anotherRestaurantAddressWarning
                                    else -> null
                                }
                            } else {
                                strings.anotherRestaurantAddressWarning
                            },
                            delivery
                        )
                        // AddressResolver (Java) is not sealed; it has no other subclass.
                        else -> error("address resolver $resolver")
                    }
                }

                // Carries the previous selection over by id and replaces it with the freshly built
                // item. For example, a selected id 5 stays selected if the new list holds id 5,
                // and becomes null if it does not.
                val selectedItem = (currentState as? AddressSelection)?.selected?.let {
                    uiAddresses.find { item -> item.id == it.id }
                }

                // The seventh argument is true only when a restaurant is selected and its
                // restaurants list has exactly one entry.
                AddressSelection(
                    uiAddresses,
                    true,
                    selectedItem,
                    null,
                    null,
                    false,
                    selectedRestaurantState != null && selectedRestaurantState.restaurants.size == 1,
                    false,
                    strings.emptySelectedAddressInfo
                )
            }

            is DeliveryAddressError -> AddressSelectionError(p1.message)

            else -> AddressSelectionEmpty
        }

        return Pair(selectionState, p2)
    }
}
