/*
 * Loaded state pairing an untyped list of feedback subjects with a captcha config, printed as
 * Data(...).
 */
package mvi.store.contacts.review.feedbacksSubjects

import captcha.CaptchaConfig

data class DataState(val feedbacksSubjects: List<*>, val captchaConfig: CaptchaConfig) : FeedbacksSubjectsStore.State {
    override fun toString(): String = "Data(feedbacksSubjects=$feedbacksSubjects, captchaConfig=$captchaConfig)"
}
