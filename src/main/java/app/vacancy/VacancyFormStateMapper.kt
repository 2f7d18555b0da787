/*
 * Turns the vacancy store state plus the restaurant store state into the form's state. Loaded
 * vacancies give a fresh Data form, Idle gives the default state, and an error gives an
 * ErrorFormState with the localized error message. Each call builds the whole form anew, so every
 * text field is blank again once the result is written.
 */
package app.vacancy

import mvi.store.contacts.vacancies.DataState
import mvi.store.contacts.vacancies.ErrorState
import mvi.store.contacts.vacancies.Idle
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

internal class VacancyFormStateMapper(
        private val component: VacancyFormComponentImpl
) {

        suspend operator fun invoke(
                vacancyState: VacancyStore.State,
                restaurantState: RestaurantStore.State
        ): VacancyFormState {
                // With no else branch, the compiler requires these three cases to cover every
                // VacancyStore.State.
                return when (vacancyState) {
                        is DataState -> {
                                onVacancyDataState(vacancyState, restaurantState)
                        }
                        Idle -> {
                                VacancyFormState.DefaultValue
                        }
                        is ErrorState -> {
                                onVacancyErrorState()
                        }
                }
        }

        private fun onVacancyErrorState(): VacancyFormState {
                return ErrorFormState(component.errorLocalization().message)
        }

        private fun onVacancyDataState(
                vacancyState: DataState,
                restaurantState: RestaurantStore.State
        ): VacancyFormState {
                // The position in the list becomes the index field, so three slots get indexes 0,
                // 1 and 2 in list order. times is null when the restaurant has no timeSlots or no
                // timesList.
                val times = restaurantState.data.timeSlots?.timesList?.mapIndexed { index, it ->
                        ReservationTime(it.id, index, it.title)
                }
                val vacancies = vacancyState.vacancies.mapIndexed { index, it ->
                        ReservationDay(it.id, index, it.title)
                }
                // initialTime is the first slot, or null for a missing or empty list.
                // initialVacancy is the vacancy whose id equals the component's vacancyId, or null
                // if none matches.
                val initialTime = times?.firstOrNull()
                val initialVacancy = vacancies.find { it.id == component.vacancyId }

                // A missing info or phone gives an empty phone string.
                val restaurantPhone = restaurantState.data.timeSlots?.info?.phone ?: ""
                // Reads the configuration's current value once per mapping. A configuration change
                // on its own yields no new form state, since only the two stores are observed.
                val settings = component.settingsProvider.value.getConfig().value.contacts.vacancies
                // Positional arguments: empty text fields, lists with their selections, flags and form settings.
                return VacancyFormState.Data(
                        "",
                        "",
                        "",
                        times,
                        initialTime,
                        vacancies,
                        initialVacancy,
                        "",
                        "",
                        restaurantPhone,
                        false,
                        false,
                        null,
                        settings.recipientEmail,
                        settings.captchaKey,
                        settings.agreementText,
                        settings.consentText,
                        settings.consentUrl,
                        settings.policyUrl,
                        vacancyState.details,
                        false
                )
        }

}
