package galvenor

/** The kind of an event the server is told of (ajax/externalEvent), sent by its ordinal. */
enum class GalvenorEventType { VIEW_GROUP, VIEW_PRODUCT }
