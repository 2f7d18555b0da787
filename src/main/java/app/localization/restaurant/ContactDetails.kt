package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "contacts" texts of the localization table, by key. */
@Serializable
data class ContactDetails(
    val restaurantsButton: String,
    val connectTitle: String,
    val connectSubtitle: String,
    val chatButton: String,
    val reservationButton: String,
    val dalleMexTitle: String,
    val dalleMexButton: String,
    val reviewsButton: String,
    val partnershipTitle: String,
    val reviewsTitle: String,
    val restaurantEventsTitle: String,
    val allButton: String,
    val socialMediaTitle: String,
    val socialMediaSubtitle: String,
    val vacanciesTitle: String,
)
