/*
 * Sends the Init intent to the order-time store each time dispatchInit is called.
 */
package app.ordertime

import mvi.store.order.orderTime.Init

internal class EventDispatcher(private val component: OrderTimeComponentImpl) {

    suspend fun dispatchInit() {
        component.orderTimeStore.value.accept(intent = Init)
    }
}
