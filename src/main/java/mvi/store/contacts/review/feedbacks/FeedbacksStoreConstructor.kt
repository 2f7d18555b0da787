package mvi.store.contacts.review.feedbacks

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository

/** The FeedbacksStore that LambdaDispatcher(15) declares by this name: FeedbacksStoreImpl over the parts Koin hands it. */
fun FeedbacksStore(feedbacksRepository: FeedbacksRepository): FeedbacksStore = FeedbacksStoreImpl(feedbacksRepository)
