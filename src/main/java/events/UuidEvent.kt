package events

/** The push SDK's device id, once it has handed it over. */
data class UuidEvent(val uuid: String)
