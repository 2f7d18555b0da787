package destinationactions

import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent

/** The pickup point selector's close ([kind] is its call site's number). */
class PickupSelectAction(private val component: PickupTerminalSelectorComponent, private val kind: Int) : () -> Unit {
    override fun invoke() = component.dismiss()
}
