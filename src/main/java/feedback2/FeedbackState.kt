package feedback2

/** What the new review's form shows: its fields ([FeedbackData]) or why it cannot be shown ([FeedbackError]). */
sealed class FeedbackState
