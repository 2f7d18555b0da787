/*
 * Loads feedback subjects on Dispatchers.IO and builds the resulting state. Then it sets Loading
 * and at once the final state. On Success, the captcha config gets the restaurant's normalized
 * delivery phone and a fixed base URL. On Failure, ErrorState takes the message, or an empty
 * string when it is null.
 */
package mvi.store.contacts.review.feedbacksSubjects

import captcha.CaptchaConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import util.normalizePhone

class LoadSubjectsAction(private val store: FeedbacksSubjectsStoreImpl) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { loadFeedbacksSuspend(store) }
        val newState = when (result) {
            is Success -> {
                // A missing deliveryInfo, phones or phone gives an empty string, which is then
                // passed to normalizePhone.
                val phone = store.restaurantStore.state.value.data.deliveryInfo?.phones?.phone.orEmpty()
                DataState(result.value, CaptchaConfig(normalizePhone(phone), "https://shop.example"))
            }
            is Failure -> ErrorState(result.message.orEmpty())
        }
        // Loading is published only once the result is ready, right before the final state
        store.state.update { Loading }
        store.state.update { newState }
    }
}
