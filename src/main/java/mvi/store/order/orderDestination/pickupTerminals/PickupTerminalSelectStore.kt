/*
 * Store contract typed on TerminalsState, its own nested Intent marker interface, and Unit.
 */
package mvi.store.order.orderDestination.pickupTerminals

import mvi.utils.store.Store
import terminals.TerminalsState

interface PickupTerminalSelectStore: Store<TerminalsState, PickupTerminalSelectStore.Intent, Unit> {
    interface Intent
}
