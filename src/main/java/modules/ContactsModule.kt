package modules

import datasource.ContextDataSource
import feature.restaurant.contacts.feedback.data.FeedbacksRepositoryImpl
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feature.restaurant.contacts.partnership.data.PartnershipRepositoryImpl
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import feature.restaurant.contacts.reservation.domain.ReservationRepository
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import feature.restaurant.ourRestaurants.data.OurRestaurantsRepositoryImpl
import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import feedback.store.FeedbackStore
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.partnership.PartnershipStoreImpl
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.reservation.ReservationStoreImpl
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacks.FeedbacksStoreImpl
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStoreImpl
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.contacts.vacancies.VacancyStoreImpl
import mvi.store.restaurant.ourRestaurant.OurRestaurantStoreImpl
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStoreImpl
import org.koin.dsl.module
import reservation.ReservationRepositoryImpl
import vacancies.VacancyRepositoryImpl

/**
 * The contacts part's definitions whose first-commit modules are not in the build yet. Each builds
 * what the first commit's definition (named above it) builds; the stores are bound to the
 * interfaces their components ask for.
 */
val contactsModule = module {
    // app.di.KoinDefinitionDispatcher(1).
    factory<ReservationRepository> { ReservationRepositoryImpl(get()) }
    // app.captcha.LambdaDispatcher(15): factoryOf(::ReservationStore).
    factory<ReservationStore> { ReservationStoreImpl(get()) }
    // app.di.KoinDefinitionDispatcher(7).
    factory<VacancyRepository> { VacancyRepositoryImpl(get()) }
    // app.di.factory.ContactsStoresModule.
    single<VacancyStore> { VacancyStoreImpl(vacancyRepository = get(), restaurantStore = get()) }
    single<FeedbacksSubjectsStore> { FeedbacksSubjectsStoreImpl(feedbacksRepository = get(), restaurantStore = get()) }
    single<FeedbacksStore> { FeedbacksStoreImpl(feedbacksRepository = get()) }
    single<NewFeedbackStore> { FeedbackStore(get(), get()) }
    single<OurRestaurantsStore> { OurRestaurantStoreImpl(restaurantStore = get(), ourRestaurantsRepository = get()) }
    factory<FeedbacksRepository> { FeedbacksRepositoryImpl(get()) }
    factory<OurRestaurantsRepository> { OurRestaurantsRepositoryImpl(get()) }
    // app.di.factory.DependencyFactory (its social networks store) and LambdaDispatcher(15): singleOf(::SocialNetworksStore).
    single<SocialNetworksStore> { SocialNetworksStoreImpl(get()) }
    // app.di.factory.DependencyFactory(18).
    factory { ContextDataSource(get()) }
    // LambdaDispatcher(15): factoryOf(::PartnershipStore).
    factory<PartnershipStore> { PartnershipStoreImpl(get()) }
    factory<PartnershipRepository> { PartnershipRepositoryImpl(get()) }
}
