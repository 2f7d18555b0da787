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
) {
    /** The contacts page's names for these texts: the contact card's title and support line, the reviews card, the restaurants and reservation cards, the vacancies' "all" link. */
    val label get() = connectTitle
    val supportLabel get() = connectSubtitle
    val title get() = reviewsTitle
    val subtitle get() = reviewsButton
    val address get() = restaurantsButton
    val hours get() = reservationButton
    val allVacancies get() = allButton
}
