/*
 * Sends a table reservation through the repository and reports its progress in one state flow. The
 * flow goes to Sending before the call, then to Reserved holding the returned data, or to Failed
 * holding the failure message.
 */
package mvi.store.contacts.reservation

import feature.restaurant.contacts.reservation.domain.ReservationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class ReservationStoreImpl(private val reservationRepository: ReservationRepository) : ReservationStore {
    override val stateFlow = MutableStateFlow<ReservationStore.State>(ReservationStore.State.Idle)

    /** The places count goes in the form's vacancy field, the restaurant's halls have no name field of their own. */
    override suspend fun reserve(request: ReservationRequest) {
        stateFlow.value = ReservationStore.State.Sending
        // Only the repository call runs on Dispatchers.IO; both state writes happen in the
        // caller's coroutine context.
        val result = withContext(Dispatchers.IO) {
            with(request) {
                reservationRepository.sendTableReservation(
                    name = name, phone = phone, email = email, wishfulTerminalName = null, restaurantId = restaurantId,
                    vacancyId = placesCount, birthday = date, citizenship = time, about = comment, captchaResponse = captchaToken,
                    lastName = lastName, tableNumber = tableNumber,
                )
            }
        }
        // A Failure whose message is null becomes Failed with an empty string, so the message is
        // never null.
        stateFlow.value = when (result) {
            is Success -> ReservationStore.State.Reserved(result.data)
            is Failure -> ReservationStore.State.Failed(result.message.orEmpty())
        }
    }
}
