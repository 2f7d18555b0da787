package app.personCount

/** The person count section's state: the order's [count] of persons; [canBeZero] lets it drop to 0. */
data class PersonCountData(val count: Int, val canBeZero: Boolean)

/** The section's state until the client state's count is read: one person. */
val initialPersonCountState = PersonCountData(1, false)
