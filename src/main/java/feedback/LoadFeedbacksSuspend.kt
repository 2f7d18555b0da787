/*
 * A suspending extension that returns whatever its repository's load call returns.
 */
package feedback

import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStoreFactory

suspend fun FeedbacksSubjectsStoreFactory.loadFeedbacks() =
    repository.load()
