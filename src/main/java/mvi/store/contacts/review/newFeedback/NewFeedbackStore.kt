package mvi.store.contacts.review.newFeedback

import feedback.FeedbackForm
import kotlinx.coroutines.flow.MutableStateFlow

interface NewFeedbackStore {
    /**
     * This suspends and returns an untyped result, so callers must cast it.
     */
    suspend fun submitIntent(form: FeedbackForm): Any?
    val state: MutableStateFlow<*>
}
