/*
 * Handles the client state store's one-off effects for the time range component. Close and Message
 * both end by calling the owner's deps. A message is first reported as an alert, and any other
 * effect is ignored.
 */
package app.order.timeselect

import alerts.AlertReporter
import alerts.EventKind
import alerts.EventMessage
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore

class ClientStateEffectHandler(
    private val owner: OrderTimeSelectRangeComponent
) : FlowCollector<ClientStateStore.Effect> {

    override suspend fun emit(value: ClientStateStore.Effect) {
        // The check for Close uses equality, and the check for Message uses a type check because
        // Message carries its own text.
        when {
            value == ClientStateStore.Effect.Close -> owner.deps()
            value is ClientStateStore.Effect.Message -> {
                // The alert is reported before deps runs, so it is raised even if deps then ends
                // the screen's work.
                AlertReporter.report(
                    message = EventMessage(
                        message = value.message,
                        priority = EventKind.MESSAGE
                    )
                )
                owner.deps()
            }
        }
    }
}
