/*
 * Binds the in-hall terminal store to its state and an open, non-sealed Intent type.
 */
package mvi.store.order.orderDestination.inHall

import mvi.utils.store.Store
import terminal.InHallTerminalSelectState

interface InHallTerminalSelectStore: Store<InHallTerminalSelectState, InHallTerminalSelectStore.Intent, Unit> {

    interface Intent
}
