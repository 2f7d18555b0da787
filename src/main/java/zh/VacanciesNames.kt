/*
 * Pure getters: each read forwards to a field of Vacancy or VacanciesStrings, or returns a fixed
 * empty label, and nothing is cached.
 */
package zh

import app.localization.ErrorScreenStrings
import app.localization.restaurant.VacanciesStrings
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import contacts.vacancy.Vacancy

// A vacancy's fields and the vacancies' texts under the names the vacancies' screens read.

internal val Vacancy.location get() = contacts

internal val Vacancy.salary get() = pay

internal val Vacancy.description get() = requirements

internal val Vacancy.employment get() = composition

internal val Vacancy.duties get() = responsibilities

internal val VacanciesStrings.empty get() = placeholder

/**
 * Because the cards drop empty labels from their join, the salary shows with no prefix.
 */
internal val VacanciesStrings.salaryLabel get() = ""

internal val VacanciesStrings.scheduleLabel get() = scheduleTitle

/**
 * Likewise, employment shows with no prefix.
 */
internal val VacanciesStrings.employmentLabel get() = ""

internal val VacanciesStrings.dutiesLabel get() = responsibilitiesTitle

internal val VacanciesStrings.experienceLabel get() = experienceTitle

internal val VacanciesStrings.respondText get() = onClickReplyButton

internal val VacanciesStrings.detailsText get() = moreDetailsButton

/** The app's common texts: its error screen's. */
internal class CommonStrings(val error: ErrorScreenStrings)

/**
 * Each read calls localization() and builds a new CommonStrings from its error screen texts.
 */
internal val VacanciesScreenComponentImpl.commonStrings get() = CommonStrings(localization().errorScreen)
