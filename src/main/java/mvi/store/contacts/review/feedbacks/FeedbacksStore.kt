/*
 * Contract for a feedbacks store: a mutable State flow plus submitIntent for FeedbacksIntent
 * values.
 */
package mvi.store.contacts.review.feedbacks

import kotlinx.coroutines.flow.MutableStateFlow

interface FeedbacksStore {
    sealed interface Intent
    sealed interface State
    val state: MutableStateFlow<State>
    fun submitIntent(intent: FeedbacksIntent)
}
