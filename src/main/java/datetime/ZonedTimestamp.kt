package datetime

/** A date and time in a zone (the log requests' from and to, a log entry's time): java.time's zoned date-time under the name app.logs uses. */
typealias ZonedTimestamp = java.time.ZonedDateTime
