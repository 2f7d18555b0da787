package app.menu.grid

import androidx.compose.ui.unit.Dp

/** A tab's start and width in the scrolling tab row, as IndicatorLayout hands them to the indicator. */
data class ScrollOffsetPair(val offsetDp: Dp, val widthDp: Dp)

/** The parts of the scrolling tab row that are composed apart: the indicator. */
enum class TabRowSlot { Indicator }
