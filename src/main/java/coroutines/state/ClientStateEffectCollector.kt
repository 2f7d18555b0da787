/*
 * Handles client-state effects for the time-select component. A DeliveryTimeSet effect invokes the
 * component's navigator, a DeliveryTimeError is only printed to standard output, and every other
 * effect is ignored.
 */
package coroutines.state

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.DeliveryTimeError
import mvi.store.clientState.DeliveryTimeSet
import mvi.store.clientState.error

internal class ClientStateEffectCollector(private val component: TimeSelectDefaultComponentImpl) :
        FlowCollector<ClientStateStore.Effect> {
        override suspend fun emit(value: ClientStateStore.Effect) {
                when (value) {
                        DeliveryTimeSet -> {
                                component.navigator()
                        }
                        is DeliveryTimeError -> {
                                println("Client state set delivery time error ${value.error}")
                        }
                        else -> {}
                }
        }
}
