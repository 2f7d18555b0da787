/*
 * Carries every field of one feedback submission as strings; FeedbackStore forwards them with the
 * restaurant name.
 */
package feedback.store

import common.BackTopBar

data class SendFeedback(
    val name: String,
    val phone: String,
    val email: String,
    val cityId: String,
    val terminalId: String,
    val subject: String,
    val text: String,
    val rating: String,
    val caption: String,
    val ySmartCaptchaResponse: String,
): BackTopBar()
