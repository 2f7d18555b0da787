/*
 * Event naming the address id to delete; toString prints it as DeleteAddress.
 */
package mvi.store.user.deliveryAddress

data class DeleteAddressEvent(
    val addressId: String
) : DeliveryAddressStore.Event {

    override fun toString(): String = "DeleteAddress(id=$addressId)"
}
