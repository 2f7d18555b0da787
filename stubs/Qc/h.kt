// Stand-in for Ktor's Logging client plugin (shrunk name Qc.h.d_2): forwards to the served library.
package Qc

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

object h {
    @JvmField
    val d_2: ClientPlugin<LoggingConfig> = Logging
}
