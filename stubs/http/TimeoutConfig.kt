// Stand-in for Ktor's HttpTimeout configuration (as http.TimeoutConfig): the connect and socket
// timeouts in milliseconds, null for the engine's own.
package http

class TimeoutConfig(val connectTimeoutMillis: Long? = null, val socketTimeoutMillis: Long? = null)

/** Ktor's Url (as http.ParsedUrl), with its whole text as urlString. */
typealias ParsedUrl = io.ktor.http.Url

val io.ktor.http.Url.urlString: String get() = toString()
