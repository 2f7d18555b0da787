package mvi.store.user.deliveryAddress

/**
 * Error state with a message, returned when combining the address state throws.
 */
data class DeliveryAddressError(
    val message: String
) : DeliveryAddressStore.State {

    // An error state carries no data; reading it fails with a cast error
    override val data: DeliveryAddressData
        get() = this as DeliveryAddressData

    override fun toString(): String = "Error(message=$message)"
}
