/*
 * Wraps an error message as a vacancies screen model, with a short readable toString.
 */
package arora.multiplatform.components.application.contacts.vacancies

data class ErrorModel(
    val message: String
) : VacanciesScreenComponent.Model {
    override fun toString() = "Error(message=$message)"
}
