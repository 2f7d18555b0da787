package app.addressselect.ui

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent

/** The address list's add button, by kind (0: empty list, 1: list): a new address on the map. */
internal class AddressSelectAction(
    private val component: AddressSelectComponent,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> component.loadMore()
            else -> error("address select action $kind")
        }
    }
}
