package reservation

/** The guest a reservation is made for, as the contact form reads it: the visitor's id and phone. */
data class ReservationInfo(val visitorId: String?, val telephone: String?)
