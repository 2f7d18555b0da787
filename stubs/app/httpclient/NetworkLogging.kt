package app.httpclient

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/**
 * Stand-in for Ktor's shrunk client internals: ClientPluginScope is what a plugin's configure block
 * receives (each plugin its own config), NetworkLogging.logger the engine's trace logger (g: trace).
 */
typealias ClientPluginScope = Any

object NetworkLogging {
    val logger = TraceLogger(KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine"))
}

class TraceLogger(private val logger: Logger) {
    fun g(message: String) = logger.trace(message)
}
