/*
 * Intent carrying a ComponentScope for in-hall terminals, exposed as a JVM field; toString uses
 * the ListenInHallTerminals label.
 */
package mvi.store.order.orderDestination.inHall

import scope.ComponentScope

data class ListenInHallTerminalsIntent(@JvmField val coroutineScope: ComponentScope) : InHallTerminalSelectStore.Intent {

    override fun toString(): String = "ListenInHallTerminals(coroutineScope=$coroutineScope)"
}
