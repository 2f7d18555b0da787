package arora.multiplatform.components.application.contacts.reservation

import localization.ReservationState
import app.reservation.slot.Restaurant
import state.StateHolder

/**
 * Reservation form slot; the guest count arrives as raw text, and the time is picked as a
 * Restaurant item.
 */
interface ReservationSlotComponent {
    val childSlot: StateHolder
    val state: ReservationState

    fun onBack()
    fun onFirstNameChanged(value: String)
    fun onLastNameChanged(value: String)
    fun onGuestCountChanged(value: String)
    fun onRestaurantChanged(value: String)
    fun onTimeSelected(item: Restaurant)
    fun onNoteChanged(value: String)
    fun onGuestNameChanged(value: String)
    fun onGuestPhoneChanged(value: String)
    fun onGuestEmailChanged(value: String)
    fun onConfirm()
}
