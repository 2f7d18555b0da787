package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "newReview" texts of the localization table, by key. */
@Serializable
data class NewReviewStrings(
    val title: String,
    val ratingLabel: String,
    val personalDataTitle: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val restaurantPlaceholder: String,
    val addressPlaceholder: String,
    val yourReviewTitle: String,
    val themePlaceholder: String,
    val headingPlaceholder: String,
    val reviewTextPlaceholder: String,
    val photoPlaceholder: String,
    val sendButtonText: String,
    val phoneMask: String,
    val maskNumber: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
    val dialogDismissButton: String,
    val backButton: String,
    val saveButton: String,
    val changeCitySlotTitle: String,
    val errorDialogTitle: String,
    val successDialogTitle: String,
    val successDialogInfo: String,
    val errorDialogInfo: String,
    val dismissDialogButton: String,
)
