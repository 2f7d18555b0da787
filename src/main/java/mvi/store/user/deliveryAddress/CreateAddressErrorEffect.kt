/*
 * Effect emitted when creating an address fails; toString prints it under the name
 * CreateAddressError.
 */
package mvi.store.user.deliveryAddress

data class CreateAddressErrorEffect(
    val message: String
) : DeliveryAddressStore.Effect {

    override fun toString(): String = "CreateAddressError(message=$message)"
}
