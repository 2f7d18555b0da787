package mvi.store.contacts.reservation

import feature.restaurant.contacts.reservation.domain.ReservationRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * The reservation store as DependencyFactory(5) builds it: ReservationStoreImpl over the
 * repository; the restaurant goes with each request, so the restaurant store is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun ReservationStore2(reservationRepository: ReservationRepository, restaurantStore: RestaurantStore): ReservationStore =
    ReservationStoreImpl(reservationRepository)
