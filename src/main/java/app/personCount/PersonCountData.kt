package app.personCount

import state.PersonCountState

/** The person count section's state: the order's count of persons; [canBeZero] lets it drop to 0 (the screen's PersonCountState). */
typealias PersonCountData = PersonCountState.Loaded

val PersonCountData.canBeZero: Boolean get() = hasLimit

/** The section's state until the client state's count is read: one person. */
val initialPersonCountState = PersonCountData(1, false)
