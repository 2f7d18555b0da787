/*
 * Sends the current form as one reservation request. It reads the store and the state from the
 * view model, uses the captcha token given at construction and puts the localized country code,
 * without its plus sign, in front of the phone.
 */
package app.reservation.slot

import mvi.store.contacts.reservation.ReservationRequest

class ReservationSubmitter(
    private val viewModel: ReservationViewModel,
    private val captchaToken: String
) {
    /**
     * Calls store.reserve once. selectedRestaurant is asserted non-null, so calling this before a
     * restaurant is chosen throws NullPointerException.
     */
    suspend operator fun invoke() {
        val store = viewModel.reservationLazy.value
        val state = viewModel.state.value
        // Example: phoneCode "+7" and phone "9001234567" give "79001234567".
        store.reserve(
            ReservationRequest(
                name = state.name,
                // код страны без "+" перед номером телефона
                phone = viewModel.localization().general().phoneCode.value.replace("+", "") + state.phone,
                email = state.email,
                placesCount = state.personCount,
                restaurantId = state.selectedRestaurant!!.id,
                date = state.date,
                time = state.time,
                comment = state.comment,
                captchaToken = captchaToken,
                lastName = state.lastName,
                tableNumber = state.tableNumber,
            )
        )
    }
}
