/*
 * Carries the time picker's loaded state. The day list is always present, while the hour and
 * minute lists and all three selections are nullable.
 */
package coroutines.state

import app.text.model.DisplayItem

data class TimeSelectData(

        val days: ArrayList<DisplayItem>,
        val hours: ArrayList<DisplayItem>?,
        val minutes: ArrayList<DisplayItem>?,
        val selectedDay: DisplayItem?,
        val selectedHour: DisplayItem?,
        val selectedMinute: DisplayItem?
) : TimeSelectState() {

        /**
         * Prints under the label Data rather than the class name, listing the fields in
         * declaration order.
         */
        override fun toString(): String =
                "Data(days=" + days + ", hours=" + hours + ", minutes=" + minutes + ", selectedDay=" + selectedDay +
                        ", selectedHour=" + selectedHour + ", selectedMinute=" + selectedMinute + ")"
}
