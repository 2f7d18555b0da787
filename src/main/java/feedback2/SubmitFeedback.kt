package feedback2

import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope

// The new review's form under the names OrderActionLambda's kind 15 reads it.

internal val NewReviewComponentImpl.store: Value<Any> get() = form

internal fun Value<Any>.currentState(): Any = value

internal val FeedbackData.emailRequired get() = feedbackNeedToFillEmail
internal val FeedbackData.phoneRequired get() = feedbackNeedToFillPhone
internal val FeedbackData.comment get() = reviewText

/** The restaurant the review is about (its terminal, from the chosen city). */
internal val FeedbackData.restaurant get() = toReviewForm().terminal

/**
 * Sends the filled review [data] with the captcha [token] through [component] (its sendReview);
 * the last argument is unused.
 */
class SubmitFeedback(
    private val component: NewReviewComponentImpl,
    private val data: FeedbackData,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = component.sendReview(data.toReviewForm(), token)
}
