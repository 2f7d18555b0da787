/*
 * Intent for PickupTerminalSelectStore that carries a CoroutineScope supplied by the caller.
 */
package mvi.store.order.orderDestination.pickupTerminals

import kotlinx.coroutines.CoroutineScope

data class ListenPickupTerminals(@JvmField val coroutineScope: CoroutineScope): PickupTerminalSelectStore.Intent
