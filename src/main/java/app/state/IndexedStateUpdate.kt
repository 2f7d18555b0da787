package app.state

import app.reservation.slot.ReservationModel

/** A state update of a screen, by [kind]: 5 and 6 close the reservation form's result dialogs (back, confirm). */
class IndexedStateUpdate<T>(private val kind: Int) : (T) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: T): T = when (kind) {
        5, 6 -> (state as ReservationModel).copy(openErrorDialog = false, openSuccessDialog = false) as T
        else -> throw IllegalArgumentException("No state update $kind")
    }
}
