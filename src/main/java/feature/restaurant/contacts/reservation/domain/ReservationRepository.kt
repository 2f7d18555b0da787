package feature.restaurant.contacts.reservation.domain

import model.Result2

/**
 * Table reservations. The server takes them on its answer form, whose fields carry the
 * reservation's values: [birthday] the day, [citizenship] the time, [about] the comment; the guest's
 * [lastName] and the wished [tableNumber] go when given.
 */
interface ReservationRepository {
    suspend fun sendTableReservation(
        name: String,
        phone: String,
        email: String?,
        wishfulTerminalName: String?,
        restaurantId: String,
        vacancyId: String,
        birthday: String,
        citizenship: String,
        about: String?,
        captchaResponse: String,
        lastName: String? = null,
        tableNumber: String? = null,
    ): Result2<String>
}
