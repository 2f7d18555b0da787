package app.ordertime

/** What the order time section shows: the time picker ([OrderTimeContent]) or a closed notice. */
internal interface SectionState
