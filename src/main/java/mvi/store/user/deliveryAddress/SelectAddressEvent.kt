/*
 * Event selecting an address; its type admits only a ResolvedAddress, never a broken one.
 */
package mvi.store.user.deliveryAddress

import address.ResolvedAddress

data class SelectAddressEvent(
    val deliveryAddress: ResolvedAddress
) : DeliveryAddressStore.Event {

    override fun toString(): String = "SelectAddress(deliveryAddress=$deliveryAddress)"
}
