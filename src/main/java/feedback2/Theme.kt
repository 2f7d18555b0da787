/*
 * Holds a feedback theme's id and title, as listed and selected in FeedbackData.
 */
package feedback2

data class Theme(
    val id: String,
    val title: String,
)
