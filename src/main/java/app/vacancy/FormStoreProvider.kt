/*
 * Maps an integer index to one of three Koin lookups, so the component's lazy properties each
 * fetch their dependency on first use: 0 gives the restaurant store, 1 the vacancy store, and any
 * other value the configuration provider.
 */
package app.vacancy

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get

/** Resolves the dependency with the given index from the component's Koin scope. */
internal class FormStoreProvider(
        private val component: VacancyFormComponentImpl,
        private val index: Int
) {
        operator fun invoke(): Any {
                return when (index) {
                        0 -> component.get<RestaurantStore>()
                        1 -> component.get<VacancyStore>()
                        else -> component.get<ConfigurationProvider>()
                }
        }
}
