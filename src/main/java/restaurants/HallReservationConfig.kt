package restaurants

/** The hall reservation slot for the hall [placeId] ("" when the guest chooses the hall). */
data class HallReservationConfig(val placeId: String)
