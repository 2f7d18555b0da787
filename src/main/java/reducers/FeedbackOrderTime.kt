package reducers

import app.ordertime.Variant

/** What the order time component tells once (OrderTimeComponentImpl's call). */
sealed interface FeedbackOrderTime {
    data class SelectOrderTime(val variant: Variant) : FeedbackOrderTime
}
