package arora.multiplatform.components.application.contacts.reservation

import localization.ReservationState
import app.reservation.slot.Restaurant
import state.StateHolder

/**
 * Reservation form slot; the guest count, day and time arrive as raw text, and the restaurant is
 * picked as a Restaurant item.
 */
interface ReservationSlotComponent {
    val childSlot: StateHolder
    val reservationLocalization: ReservationState

    fun onBack()
    fun onGuestCountChanged(personCount: String)
    fun onRestaurantSelected(restaurant: Restaurant)
    fun onGuestDateChanged(date: String)
    fun onGuestTimeChanged(time: String)
    fun onNoteChanged(comment: String)
    fun onGuestNameChanged(name: String)
    fun onGuestPhoneChanged(phone: String)
    fun onGuestEmailChanged(email: String)
    fun onCaptchaTokenReceived(captchaToken: String)
    fun onConfirm()
    fun onLastNameChanged(value: String)
    fun onTableNumberChanged(value: String)
    fun onSuccessDialogDismissed()
    fun onErrorDialogDismissed()
}
