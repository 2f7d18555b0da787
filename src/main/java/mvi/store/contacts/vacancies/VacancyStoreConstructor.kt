package mvi.store.contacts.vacancies

import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The VacancyStore that LambdaDispatcher(15) declares by this name: VacancyStoreImpl over the parts Koin hands it. */
fun VacancyStore(vacancyRepository: VacancyRepository, restaurantStore: RestaurantStore): VacancyStore = VacancyStoreImpl(vacancyRepository, restaurantStore)
