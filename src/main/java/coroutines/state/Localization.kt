/*
 * Holds the picker's column labels, apply button text and title.
 */
package coroutines.state

data class Localization(
        val daysLabel: String,
        val hoursLabel: String,
        val minutesLabel: String,
        val applyButton: String,
        val title: String
)
