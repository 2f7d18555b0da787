package app.contacts.restaurants

/** A hall's phone as its card lists it; a tap dials [number]. */
data class PhoneNumber(val number: String)
