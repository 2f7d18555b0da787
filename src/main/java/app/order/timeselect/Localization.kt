/*
 * Holds the localized texts for the order time selection screen.
 */
package app.order.timeselect

data class Localization(
    val title: String,
    val dateLabel: String,
    val timeSelectTitle: String,
    val applyButton: String
)
