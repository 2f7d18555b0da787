/*
 * Pickup terminal picker: onLoad starts loading, selectTerminal takes a list index, and onConfirm
 * commits or dismiss closes.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector

import state.StateHolder
import localization.PickupLocalization

interface PickupTerminalSelectorComponent {
    val state: StateHolder
    val terminals: PickupLocalization

    fun onLoad()
    fun selectTerminal(index: Int)
    fun onConfirm()
    fun dismiss()
}
