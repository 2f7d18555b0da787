/*
 * Turns the latest client state and restaurant state into one OrderDestinationStore.State and
 * stores it in mutableState. An order is mapped by its type into destination data: an address from
 * the order and its zone or from the pickup point, an availability flag from the selected point,
 * and a time. Loading and error map straight across. An unselected type and the empty or none
 * states first dispatch to clientStateStore, then yield a loading or empty result.
 */
package app.order.destination

import kotlinx.coroutines.flow.update
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SelectDeliveryTypeAction
import mvi.store.order.orderDestination.OrderDestinationData
import mvi.store.order.orderDestination.OrderDestinationEmpty
import mvi.store.order.orderDestination.OrderDestinationError
import mvi.store.order.orderDestination.OrderDestinationLoading
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import order.OrderType

internal suspend fun OrderDestinationStoreImpl.update(
    clientState: ClientStateStore.State,
    restaurantState: RestaurantStore.State,
) {
    val newState: OrderDestinationStore.State = when (clientState) {
        is ClientOrderInfo -> {
            val order = clientState.order

            // Whole-number division of the sum by 60: estimatedDelivery 1500 plus
            // estimatedPreparation 330 gives 1830 / 60 = 30. A non-positive estimatedDelivery
            // gives null even when a preparation time is set.
            val deliveryTime: Int? = if (order.estimatedDelivery > 0) {
                ((order.estimatedDelivery + order.estimatedPreparation) / 60)
            } else {
                null
            }

            when (order.type) {
                OrderType.DELIVERY -> {
                    val orderAddress = order.address
                    val destinationAddress =
                        if (orderAddress != null) {
                            // Searches the zones of every region of the selected restaurant for
                            // the order's zoneId. The result is null when no restaurant is
                            // selected or no zone matches, and then the street stays as written.
                            val area = restaurantState.selectedRestaurant()
                                ?.restaurant
                                ?.regions
                                ?.values
                                ?.flatMap {
                                    it.zones.values
                                }
                                ?.firstOrNull {
                                    it.id == orderAddress.zoneId
                                }
                            val street = orderAddress.street
                            // Null parts are dropped before joining, so street "Baker" with house
                            // "5" and no apartment gives "Baker, 5".
                            listOfNotNull(
                                // The zone may ask for the street-type word to be left out
                                if (area?.hideStreetType == true && street != null) {
                                    // Each replace removes every exact, case-sensitive occurrence,
                                    // in the order given, and trim then clears leftover spaces.
                                    // For example, "Baker st." loses "st." and becomes "Baker".
                                    street.replace("вулиця", "")
                                        .replace("вул.", "")
                                        .replace("вул ", "")
                                        .replace(" вул", "")
                                        .replace("улица", "")
                                        .replace("ул.", "")
                                        .replace("ул ", "")
                                        .replace(" ул", "")
                                        .replace("street", "")
                                        .replace("st.", "")
                                        .replace("st ", "")
                                        .replace(" st", "")
                                        .trim()
                                } else {
                                    street
                                },
                                orderAddress.house,
                                orderAddress.apartment
                            ).joinToString(", ")
                        } else {
                            null
                        }

                    val restaurantId = order.pointId()
                    // Null means available. The paused or inactive check runs second, so it
                    // overrides a delivery block: a point that is both blocked and paused ends as
                    // TEMPORARILY_NON_ACTIVE. If there is no point id or no matching point, the
                    // value stays null.
                    var destinationAvailability: AvailabilityState? = null
                    if (restaurantId != null) {
                        val point =
                            restaurantState.selectedRestaurant()?.findPoint(restaurantId)
                        if (point != null) {
                            if (point.isDeliveryBlocked) {
                                destinationAvailability =
                                    AvailabilityState.TEMPORARILY_UNAVAILABLE_FOR_DELIVERY
                            }
                            if (point.isPaused || !point.isActive) {
                                destinationAvailability = AvailabilityState.TEMPORARILY_NON_ACTIVE
                            }
                        }
                    }

                    OrderDestinationData(
                        OrderType.DELIVERY,
                        destinationAddress,
                        destinationAvailability,
                        deliveryTime
                    )
                }

                OrderType.UNSELECTED -> {
                    // No type chosen yet: fall back to delivery
                    clientStateStore.dispatch(
                        SelectDeliveryTypeAction(OrderType.DELIVERY)
                    )
                    OrderDestinationLoading
                }

                OrderType.PICKUP, OrderType.IN_HALL -> {
                    val restaurantId = order.pointId()
                    var pickupAvailability: AvailabilityState? = null
                    if (restaurantId != null) {
                        val point =
                            restaurantState.selectedRestaurant()?.findPoint(restaurantId)
                        if (point != null) {
                            // Pickup counts as unavailable when it is blocked or the point has no
                            // pickup. As in the delivery branch, a paused or inactive point then
                            // overrides this with TEMPORARILY_NON_ACTIVE.
                            pickupAvailability = if (!point.isPickupBlocked && point.hasPickup) {
                                null
                            } else {
                                AvailabilityState.TEMPORARILY_UNAVAILABLE_FOR_PICKUP
                            }
                            if (point.isPaused || !point.isActive) {
                                pickupAvailability = AvailabilityState.TEMPORARILY_NON_ACTIVE
                            }
                        }
                    }

                    val type = order.type
                    val pickupPointId = when (type) {
                        OrderType.DELIVERY, OrderType.UNSELECTED -> null
                        else -> order.pointId()
                    }
                    // The address comes from matching the point id in the restaurant's points
                    // list, read only when restaurantState is a SelectedRestaurantState.
                    // Otherwise, or when nothing matches, it is null.
                    val pickupAddress = if (pickupPointId != null) {
                        (restaurantState as? SelectedRestaurantState)
                            ?.restaurant
                            ?.points
                            ?.firstOrNull { it.id == pickupPointId }
                            ?.address
                    } else {
                        null
                    }

                    // The order's own type, PICKUP or IN_HALL, is kept, and deliveryTime is passed
                    // as computed above.
                    OrderDestinationData(
                        type,
                        pickupAddress,
                        pickupAvailability,
                        deliveryTime
                    )
                }
            }
        }

        ClientStateLoading -> {
            OrderDestinationLoading
        }

        is ClientStateError -> {
            OrderDestinationError(clientState.message)
        }

        ClientStateEmpty, ClientStateNone -> {
            // A refresh is dispatched on every pass that sees an empty or none client state.
            clientStateStore.dispatch(ClientStateRefreshIntent)
            OrderDestinationEmpty
        }
    }

    // The new state replaces the old one outright, and the previous value is never read.
    mutableState.update { newState }
}
