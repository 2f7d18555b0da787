/*
 * The loaded UI state for choosing a delivery day and a time range.
 */
package app.order.timeselect

import app.text.model.DisplayItem

data class Data(
    val days: List<DisplayItem>,
    val rangeColumns: List<List<DisplayItem>?>?,
    val selectedDay: DisplayItem?,
    val selectedRange: DisplayItem?,
    val inProgress: Boolean
) : OrderTimeUiState()
