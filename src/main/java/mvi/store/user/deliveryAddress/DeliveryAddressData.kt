/*
 * Loaded delivery-address state with the restaurant id, resolved and broken addresses, and order
 * timing values.
 */
package mvi.store.user.deliveryAddress

import address.AddressResolver

data class DeliveryAddressData(
    val selectedRestaurantId: String?,
    val deliveryAddresses: List<AddressResolver>,
    val averageDeliveryTime: Int,
    val delayDeliveryTime: Int
) : DeliveryAddressStore.State {

    /**
     * data returns this same instance, so reading data on this state never fails.
     */
    override val data: DeliveryAddressData
        get() = this

    override fun toString(): String =
        "Data(selectedRestaurantId=$selectedRestaurantId, deliveryAddresses=$deliveryAddresses, " +
            "averageDeliveryTime=$averageDeliveryTime, delayDeliveryTime=$delayDeliveryTime)"
}
