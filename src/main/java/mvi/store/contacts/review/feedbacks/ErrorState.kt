/*
 * Error state for the feedbacks store, printed as Error(message=...).
 */
package mvi.store.contacts.review.feedbacks

data class ErrorState(val message: String) : FeedbacksStore.State {
    override fun toString(): String = "Error(message=$message)"
}
