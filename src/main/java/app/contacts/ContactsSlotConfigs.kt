package app.contacts

/** The contacts page's table reservation sheet (its one config). */
object ReservationSlotConfig

/** The contacts page's partnership form sheet (its one config). */
object PartnershipSlotConfig
