package mvi.store.contacts.review.feedbacksSubjects

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The FeedbacksSubjectsStore that LambdaDispatcher(15) declares by this name: FeedbacksSubjectsStoreImpl over the parts Koin hands it. */
fun FeedbacksSubjectsStore(
    feedbacksRepository: FeedbacksRepository,
    restaurantStore: RestaurantStore,
): FeedbacksSubjectsStore = FeedbacksSubjectsStoreImpl(feedbacksRepository, restaurantStore)
