package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "vacanciesSlot" texts of the localization table, by key. */
@Serializable
data class VacanciesSlotStrings(
    val title: String,
    val restaurantLabel: String,
    val namePlaceholder: String,
    val vacancyPlaceholder: String,
    val birthdayPlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val messagePlaceholder: String,
    val fileLabel: String,
    val buttonLabel: String,
    val dialogSuccessTitle: String,
    val dialogSuccessComposition: String,
    val dialogDismissButton: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
)
