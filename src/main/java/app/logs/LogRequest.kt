/*
 * Carries a log query: request and device ids plus a time window.
 */
package app.logs

import datetime.ZonedTimestamp

data class LogRequest(
    val requestId: String,
    val deviceId: String,
    val from: ZonedTimestamp,
    val to: ZonedTimestamp,
)
