package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "reservation" texts of the localization table, by key. */
@Serializable
data class ReservationStrings(
    val title: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val restaurantPlaceholder: String,
    val datePlaceholder: String,
    val timePlaceholder: String,
    val personCountPlaceholder: String,
    val lastNameLabel: String,
    val guestCountLabel: String,
    val tableNumberLabel: String,
    val commentPlaceholder: String,
    val reservationButton: String,
    val phoneMask: String,
    val maskNumber: String,
    val timeMask: String,
    val dayMask: String,
    val dialogDismissButton: String,
    val dialogSuccessTitle: String,
    val dialogSuccessComposition: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
    val timeError: String,
    val dataError: String,
)
