package mvi.store.contacts.reservation

import feature.restaurant.contacts.reservation.domain.ReservationRepository

/** The ReservationStore that LambdaDispatcher(15) declares by this name: ReservationStoreImpl over the parts Koin hands it. */
fun ReservationStore(reservationRepository: ReservationRepository): ReservationStore = ReservationStoreImpl(reservationRepository)
