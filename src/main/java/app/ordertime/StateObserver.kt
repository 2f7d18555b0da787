/*
 * Combines both store states and maps each latest pair through a new OrderTimeContentMapper into
 * the component's stateObserver. combine emits only after both flows have emitted, then again on
 * every later emission of either.
 */
package app.ordertime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class StateObserver(private val component: OrderTimeComponentImpl) {

    suspend fun CoroutineScope.observe() {
        combine(
            flow = component.orderTimeStore.value.state,
            flow2 = component.clientStateStore.value.state,
            transform = { orderTimeState, clientState ->
                OrderTimeContentMapper(
                    orderTimeState = orderTimeState,
                    clientState = clientState,
                    component = component
                ).map()
            }
        ).collect(component::stateObserver)
    }
}
