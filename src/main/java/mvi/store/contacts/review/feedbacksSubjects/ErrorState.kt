/*
 * Error state for the feedback-subjects store, printed as Error(message=...).
 */
package mvi.store.contacts.review.feedbacksSubjects

data class ErrorState(val message: String) : FeedbacksSubjectsStore.State {
    override fun toString(): String = "Error(message=$message)"
}
