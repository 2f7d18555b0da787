package slots

/** One order time choice of OrderTimeStore's state; [selected] when it can be chosen. */
sealed interface TimeSlot {
    val selected: Boolean

    /** [selected], as the order time filter (OrderTimeStateMapper) reads it. */
    val isAvailable: Boolean get() = selected
}

/** As soon as possible. */
data class AsapSlot(override val selected: Boolean) : TimeSlot

/** To a time the customer picks. */
data class SpecificTimeSlot(override val selected: Boolean) : TimeSlot

/** Neither can be chosen. */
data object NoSlot : TimeSlot {
    override val selected: Boolean get() = false
}
