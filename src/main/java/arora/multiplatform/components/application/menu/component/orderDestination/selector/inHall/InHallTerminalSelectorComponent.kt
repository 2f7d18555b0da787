/*
 * In-hall terminal picker: choose a terminal by its list index, then confirm.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall

import state.StateHolder

interface InHallTerminalSelectorComponent {
    val state: StateHolder
    fun selectTerminal(index: Int)
    fun onConfirm()
}
