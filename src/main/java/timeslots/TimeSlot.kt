package timeslots

/** A time the order time picker offers: its label and moment. */
data class TimeSlot(val label: String, val timestamp: Long)
