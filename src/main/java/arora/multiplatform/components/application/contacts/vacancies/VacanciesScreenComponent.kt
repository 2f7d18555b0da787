/*
 * The vacancies screen contract: a marker Model type, back navigation and the answer sheet.
 */
package arora.multiplatform.components.application.contacts.vacancies

interface VacanciesScreenComponent {
    interface Model
    fun navigateBack()
    fun showAnswerSheet()
}
