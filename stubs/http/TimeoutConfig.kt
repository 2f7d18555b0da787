// Stand-in for Ktor's HttpTimeout configuration (as http.TimeoutConfig): the connect and socket
// timeouts in milliseconds, null for the engine's own.
package http

class TimeoutConfig(val connectTimeoutMillis: Long? = null, val socketTimeoutMillis: Long? = null)

