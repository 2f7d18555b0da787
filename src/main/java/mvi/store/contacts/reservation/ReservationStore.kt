package mvi.store.contacts.reservation

import kotlinx.coroutines.flow.StateFlow

/** Sends table reservations; [stateFlow] tells how the last one went. */
interface ReservationStore {
    val stateFlow: StateFlow<State>

    suspend fun reserve(request: ReservationRequest)

    sealed interface State {
        /** Nothing sent yet. */
        data object Idle : State

        data object Sending : State

        /** Taken; [message] is the server's confirmation. */
        data class Reserved(val message: String) : State

        data class Failed(val message: String) : State
    }
}

/** A reservation: the guest (and their last name), how many places, the wished table, which restaurant, the day ("dd.MM.yyyy") and time ("HH:mm"), the captcha's token. */
data class ReservationRequest(
    val name: String,
    val phone: String,
    val email: String,
    val placesCount: String,
    val restaurantId: String,
    val date: String,
    val time: String,
    val comment: String,
    val captchaToken: String,
    val lastName: String = "",
    val tableNumber: String = "",
)
