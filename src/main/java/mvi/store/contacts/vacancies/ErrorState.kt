/*
 * Error state for the vacancies store, printed as Error(message=...).
 */
package mvi.store.contacts.vacancies

data class ErrorState(val message: String) : VacancyStore.State {
    override fun toString(): String = "Error(message=$message)"
}
