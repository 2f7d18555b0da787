package mvi.store.user.deliveryAddress

import feature.user.deliveryaddress.model.AddressModel

/** Before the addresses are first loaded. */
data object DeliveryAddressInitial : DeliveryAddressStore.State {
    override val data: DeliveryAddressData get() = throw IllegalStateException("No addresses yet")
}

/** No one to load addresses for (logged out). */
data object DeliveryAddressIdle : DeliveryAddressStore.State {
    override val data: DeliveryAddressData get() = throw IllegalStateException("No addresses")
}

data object DeliveryAddressLoading : DeliveryAddressStore.State {
    override val data: DeliveryAddressData get() = throw IllegalStateException("Addresses are loading")
}

/** Follow the saved addresses against the restaurant and the order. */
data object LoadAddresses : DeliveryAddressStore.Event

/** The address selector's name for [LoadAddresses]. */
val InitDeliveryAddresses = LoadAddresses

/** Save a new address; an address in a zone becomes the order's. */
data class CreateAddress(val address: AddressModel) : DeliveryAddressStore.Event

/** Save an edited address. */
data class SaveAddress(val address: AddressModel) : DeliveryAddressStore.Event

/** The creation's intent under the name its action takes. */
typealias CreateAddressIntent = CreateAddress
