package mvi.store.user.deliveryAddress

import address.AddressDetails
import address.HouseType
import address.InitAddressesCoroutine
import address.LoadAddressesCoroutine
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.AddressData
import model.FlatKind
import model.HouseKind
import model.OrgKind
import mvi.store.clientState.ClientStateAddressEvent
import mvi.store.clientState.ClientStateAddressUpdate
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

internal class DeliveryAddressStoreImpl(
    private val repository: DeliveryAddressRepository,
    private val clientStateStore: ClientStateStore,
    private val restaurantStore: RestaurantStore,
    private val cabinetStore: CabinetStore,
    private val orderDestinationStore: OrderDestinationStore
) : DeliveryAddressStore {
    /**
     * Work launched on this scope runs on the main dispatcher, and this class never cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val state: MutableStateFlow<DeliveryAddressStore.State> =
        MutableStateFlow(DeliveryAddressInitial)
    private val effects = MutableSharedFlow<DeliveryAddressStore.Effect>(replay = 1)

    init {
        // Addresses start loading as soon as the store is built, before any LoadAddresses event
        // arrives.
        scope.launch(block = InitAddressesCoroutine(this))
    }
    /**
     * A non-null providedScope ties load and create work to the caller's lifetime, so cancelling
     * it cancels that work.
     */
    override fun dispatch(event: DeliveryAddressStore.Event, providedScope: CoroutineScope?) {
        // Use provided scope if available, otherwise fall back to internal scope
        val actualScope = providedScope ?: scope
        
        when (event) {
            LoadAddresses -> {
                loadAddresses(actualScope)
            }
            is CreateAddress -> {
                actualScope.launch(block = CreateDeliveryAddress(event, this, actualScope))
            }
            is DeleteAddressEvent -> {
                clientStateStore.dispatch(ClientStateAddressEvent(event.addressId))
                // Both calls run synchronously on the caller's thread, and client state is updated
                // first.
                repository.loadDeliveryAddress(event.addressId)
            }

            is SelectAddressEvent -> {
                event.deliveryAddress.publishSelectedAddress()
            }
            is SaveAddress -> {
                // Saving runs on a fresh IO scope, so providedScope has no effect on it and
                // nothing here cancels it.
                CoroutineScope(Dispatchers.IO).launch(block = SaveAddressCoroutine(event.address, this))
            }
        }
    }

    private fun loadAddresses(scope: CoroutineScope) {
        scope.launch(block = LoadAddressesCoroutine(this))
    }

    fun AddressDetails.publishSelectedAddress() {
        // A detail without an address throws instead of publishing anything.
        val address = this.address ?: throw NoWhenBranchMatchedException()
        // Street falls back in order: street, streetName, streetFull, fullAddress. With only
        // fullAddress set, that value is used; with all four null, the placeholder text is sent.
        val payload = AddressData(
            id = address.id,
            comment = contact.comment,
            intercom = contact.intercom,
            name = contact.name,
            phone = contact.phone,
            street = address.street ?: address.streetName ?: address.streetFull ?: address.fullAddress ?: "Street not found",
            entrance = address.entrance,
            floor = address.floor,
            apartment = address.apartment,
            building = address.building,
            office = address.office,
            corpus = address.corpus,
            houseType = address.kind?.let {
                // A null kind leaves houseType null, and any other kind maps to Unset.
                when(it) {
                    is FlatKind -> HouseType.Flat.value.toString()
                    is HouseKind -> HouseType.House.value.toString()
                    is OrgKind -> HouseType.Org.value.toString()
                    else -> HouseType.Unset.value.toString()
                }
            },
            lat = address.point.latitude.toString(),
            lon = address.point.longitude.toString(),
            fullAddress = address.fullAddress,
        )
        
        clientStateStore.dispatch(
            ClientStateAddressUpdate(
                payload
            )
        )
    }
}
