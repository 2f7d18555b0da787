package app.ordertime

/** What the order time section shows: the time picker ([OrderTimeContent]) or a closed notice. */
internal interface SectionState

/** Nothing to show yet (OrderTimeContentMapper's state for an idle store). */
internal data object DefaultValue : SectionState
