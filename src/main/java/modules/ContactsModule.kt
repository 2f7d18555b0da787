package modules

import app.di.KoinDefinitionDispatcher
import app.di.factory.DependencyFactory
import datasource.ContextDataSource
import feature.restaurant.contacts.feedback.data.FeedbacksRepositoryImpl
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feature.restaurant.contacts.partnership.data.PartnershipRepositoryImpl
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import feature.restaurant.contacts.reservation.domain.ReservationRepository
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import feature.restaurant.ourRestaurants.data.OurRestaurantsRepositoryImpl
import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import org.koin.dsl.module

/**
 * The contacts part's definitions whose first-commit modules are not in the build yet. Each builds
 * what the first commit's definition (named above it) builds; the stores are bound to the
 * interfaces their components ask for.
 */
val contactsModule = module {
    // app.di.KoinDefinitionDispatcher(1).
    factory<ReservationRepository> { KoinDefinitionDispatcher(1)(this, it) as ReservationRepository }
    // app.di.KoinDefinitionDispatcher(7).
    factory<VacancyRepository> { KoinDefinitionDispatcher(7)(this, it) as VacancyRepository }
    factory<FeedbacksRepository> { FeedbacksRepositoryImpl(get()) }
    factory<OurRestaurantsRepository> { OurRestaurantsRepositoryImpl(get()) }
    // app.di.factory.DependencyFactory(18).
    factory { DependencyFactory(18)(this, it) as ContextDataSource }
    factory<PartnershipRepository> { PartnershipRepositoryImpl(get()) }
}
