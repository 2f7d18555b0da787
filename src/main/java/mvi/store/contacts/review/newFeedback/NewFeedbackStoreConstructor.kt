package mvi.store.contacts.review.newFeedback

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feedback.store.FeedbackStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The NewFeedbackStore that LambdaDispatcher(15) declares by this name: FeedbackStore over the parts Koin hands it. */
fun NewFeedbackStore(repository: FeedbacksRepository, restaurantStore: RestaurantStore): NewFeedbackStore = FeedbackStore(repository, restaurantStore)
