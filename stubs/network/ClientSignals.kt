// Stand-in forwarders onto Ktor's client events under the shrunk names the code uses (SwitchFunction kind 22):
// a client's i is its monitor, A raises a signal on it, ClientSignals.failed is the signal raised when its engine
// ends with a failure. (Unsure: read from the one call, which raises it when the completion cause is not null.)
package network

import io.ktor.client.HttpClient
import io.ktor.events.EventDefinition
import io.ktor.events.Events

object ClientSignals {
    val failed = EventDefinition<Unit>()
}

val HttpClient.i: Events get() = monitor

fun Events.A(signal: EventDefinition<Unit>) = raise(signal, Unit)
