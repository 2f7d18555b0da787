/*
 * Contract for a feedback-subjects store: a mutable State flow and a loadSubjects trigger.
 */
package mvi.store.contacts.review.feedbacksSubjects

import kotlinx.coroutines.flow.MutableStateFlow

interface FeedbacksSubjectsStore {
    sealed interface Intent
    sealed interface State
    val state: MutableStateFlow<State>
    fun loadSubjects()
}
