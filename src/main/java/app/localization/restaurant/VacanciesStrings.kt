package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "vacancies" texts of the localization table, by key. */
@Serializable
data class VacanciesStrings(
    val title: String,
    val subtitle: String,
    val moreDetailsButton: String,
    val onClickReplyButton: String,
    val workingHours: String,
    val contacts: String,
    val placeholder: String,
    val scheduleTitle: String,
    val responsibilitiesTitle: String,
    val requirementsTitle: String,
    val experienceTitle: String,
    val contactsTitle: String,
    val buttonLabel: String,
)
