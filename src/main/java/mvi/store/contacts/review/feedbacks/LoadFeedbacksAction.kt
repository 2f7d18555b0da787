/*
 * Fetches one restaurant's feedbacks on Dispatchers.IO, then replaces the store's state. Success
 * maps to DataState with feedbacks and captcha config. Failure maps to ErrorState with its
 * message, or an empty string when that message is null.
 */
package mvi.store.contacts.review.feedbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class LoadFeedbacksAction(private val store: FeedbacksStoreImpl, private val restaurantId: Int) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { fetchFeedbacks(store, restaurantId) }
        val newState = when (result) {
            is Success -> { result.value.let { data -> DataState(data.feedbacks, data.captchaConfig) } }
            is Failure -> ErrorState(result.message.orEmpty())
        }
        store.state.update { newState }
    }
}
