/*
 * Combines the vacancy and restaurant store states, maps each pair through VacancyFormStateMapper
 * and replaces the component's state with the result. Nothing is written until both stores have
 * emitted, and collect suspends while the flows run.
 */
package app.vacancy

import kotlinx.coroutines.flow.combine

internal class VacancyFormStateCollector(
        private val component: VacancyFormComponentImpl

) {
        suspend fun collect() {
                val state = component.vacancyStore.value.state
                val state1 = component.restaurantStore.value.state
                val mapper = VacancyFormStateMapper(component)
                combine(state, state1) { vacancyState, restaurantState ->
                        mapper(vacancyState, restaurantState)
                }.collect { newState ->
                        component.update { newState }
                }
        }
}
