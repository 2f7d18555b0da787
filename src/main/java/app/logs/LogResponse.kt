/*
 * Pairs one log text with the zoned timestamp it belongs to.
 */
package app.logs

import datetime.ZonedTimestamp

data class LogResponse(
    val zonedDateTime: ZonedTimestamp,
    val log: String
)
