package app.addressselect.ui

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent

/** The address list's buttons by kind: 0 (empty list) and 1 (list) add a new address on the map, 2 (the error card) closes the list. */
internal class AddressSelectAction(
    private val component: AddressSelectComponent,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> component.loadMore()
            2 -> component.back()
            else -> error("address select action $kind")
        }
    }
}
