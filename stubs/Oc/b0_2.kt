// Stand-in for Ktor's HttpTimeout client plugin (shrunk name Oc.b0_2.b): forwards to the served library.
package Oc

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPlugin

object b0_2 {
    @JvmField
    val b: ClientPlugin<HttpTimeoutConfig> = HttpTimeout
}
