/*
 * Contract for a list of saved addresses. The screen can refresh it, page through it with
 * loadMore, select, edit, remove or add an entry, and leave with back or done. formatAddress turns
 * raw address text into display text.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector

import state.StateHolder
import app.delivery.selector.AddressItem
import localization.AddressSelectLocalization

interface AddressSelectComponent {
    val addressMap: AddressSelectLocalization
    val state: StateHolder

    fun refresh()
    fun back()
    fun done()
    fun loadMore()
    fun removeAddress(address: AddressItem)
    fun selectAddress(address: AddressItem)
    fun editAddress(address: AddressItem)
    fun addAddress()
    fun formatAddress(address: String): String
}
