package app.updates

import app.reservation.slot.ReservationModel
import app.reservation.slot.Restaurant

/** A state update that sets the [value] it captured, by [kind]: 21 is the reservation form's restaurant. */
class CapturedStateUpdate<T>(private val kind: Int, private val value: Any?) : (T) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: T): T = when (kind) {
        21 -> (state as ReservationModel).copy(selectedRestaurant = value as Restaurant) as T
        else -> throw IllegalArgumentException("No state update $kind")
    }
}
