// Stand-in for Ktor's DefaultRequest client plugin (shrunk name Oc.h.b): forwards to the served library.
package Oc

import io.ktor.client.plugins.DefaultRequest

object h {
    @JvmField
    val b: DefaultRequest.Plugin = DefaultRequest.Plugin
}
