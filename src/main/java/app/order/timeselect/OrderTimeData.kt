package app.order.timeselect

import app.text.model.DisplayItem

/** The range picker's state ([Data]) under the name its list reads it. */
typealias OrderTimeData = Data

/** The chosen day's time ranges by column; a column not loaded yet is empty. */
val Data.timeRanges: List<List<DisplayItem>>? get() = rangeColumns?.map { it.orEmpty() }
