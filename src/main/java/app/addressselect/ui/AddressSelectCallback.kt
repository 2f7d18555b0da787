/*
 * Routes an address item to the component by a fixed index: 0 selects it, 1 removes it, and any
 * other value edits it.
 */
package app.addressselect.ui

import app.delivery.selector.AddressItem
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent

internal class AddressSelectCallback(
    private val component: AddressSelectComponent,
    private val index: Int,
) : (AddressItem) -> Unit {

    override fun invoke(p1: AddressItem) {
        when (index) {
            0 -> component.selectAddress(p1)
            1 -> component.removeAddress(p1)
            else -> component.editAddress(p1)
        }
    }
}
