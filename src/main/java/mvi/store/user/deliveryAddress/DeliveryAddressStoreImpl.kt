/*
 * Keeps the delivery-address state and turns dispatched events into loads, creations, deletions,
 * selections and saves. Building the store starts InitAddressesCoroutine on the internal Main
 * scope. Later events run on the scope the caller passes, if there is one. Selecting an address
 * finds the delivery zone in the selected restaurant's state, builds a DeliveryAddress from the
 * address fields and that zone, and sends it to the client-state store as an update.
 */
package mvi.store.user.deliveryAddress

import address.DeliveryAddress
import address.ResolvedAddress
import com.google.crypto.tink.internal.v_2
import feature.user.deliveryaddress.model.AddressKind
import address.HouseType
import address.InitAddressesCoroutine
import address.LoadAddressesCoroutine
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateAddressEvent
import mvi.store.clientState.ClientStateAddressUpdate
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.user.cabinet.CabinetStore

class DeliveryAddressStoreImpl(
    val repository: DeliveryAddressRepository,
    val clientStateStore: ClientStateStore,
    val restaurantStore: RestaurantStore,
    val cabinetStore: CabinetStore,
    val orderDestinationStore: OrderDestinationStore
) : DeliveryAddressStore {
    private val scope = CoroutineScope(Dispatchers.Main)
    override val state: MutableStateFlow<DeliveryAddressStore.State> =
        MutableStateFlow(DeliveryAddressInitial)
    /**
     * With replay set to 1, a collector that subscribes late still receives the most recent
     * effect.
     */
    val effects = MutableSharedFlow<DeliveryAddressStore.Effect>(replay = 1)

    /**
     * Starts the initial address load as soon as the store is built, before any event is
     * dispatched.
     */
    init {
        scope.launch(block = InitAddressesCoroutine(this))
    }
    override fun dispatch(event: DeliveryAddressStore.Event, providedScope: CoroutineScope?) {
        // Use provided scope if available, otherwise fall back to internal scope
        val actualScope = providedScope ?: scope
        
        when (event) {
            LoadAddresses -> {
                loadAddresses(actualScope)
            }
            is CreateAddress -> {
                // The creation coroutine also gets actualScope, so work it launches stays in the
                // same scope as this call.
                actualScope.launch { CreateDeliveryAddress(event, this@DeliveryAddressStoreImpl, actualScope)() }
            }
            is DeleteAddressEvent -> {
                // The client-state store is told about the deletion first, then the repository is
                // called with the same id.
                clientStateStore.dispatch(ClientStateAddressEvent(event.addressId))
                repository.loadDeliveryAddress(event.addressId)
            }

            is SelectAddressEvent -> {
                event.deliveryAddress.publishSelectedAddress()
            }
            is SaveAddress -> {
                // Runs on a new IO scope instead of actualScope, so cancelling a provided scope
                // does not cancel the save.
                CoroutineScope(Dispatchers.IO).launch(block = SaveAddressCoroutine(event.address, this))
            }
        }
    }

    fun loadAddresses(scope: CoroutineScope) {
        scope.launch(block = LoadAddressesCoroutine(this))
    }

    /**
     * The member and the extension below would compile to the same JVM signature, because an
     * extension takes its receiver as its first parameter, and this name keeps them apart.
     */
    @JvmName("publishAddress")
    fun publishSelectedAddress(address: ResolvedAddress) = address.publishSelectedAddress()

    /** Makes the resolved address the order's delivery address, with the zone and the point that deliver there. */
    fun ResolvedAddress.publishSelectedAddress() {
        // This is null, and nothing is dispatched, when no restaurant is selected, when it has no
        // delivery info or zones, or when the zone lookup returns null.
        val zone = (restaurantStore.state.value as? SelectedRestaurantState)?.deliveryInfo?.zones()?.let { v_2.l(it, address) } ?: return
        val payload = DeliveryAddress(
            addressString = address.title,
            cityId = address.cityId,
            districtId = zone.id,
            departmentId = "",
            terminalId = zone.terminalId,
            street = address.street,
            house = address.house,
            corpus = address.corps,
            doorway = address.entrance,
            intercom = address.intercom,
            floor = address.building,
            apartment = address.flat,
            latitude = address.addressPoint.latitude.toString(),
            longitude = address.addressPoint.longitude.toString(),
            // A missing kind is sent as unset.
            orderDeliveryType = when (address.addressKind) {
                AddressKind.FLAT -> HouseType.Flat.getValue().toString()
                AddressKind.HOUSE -> HouseType.House.getValue().toString()
                AddressKind.ORG -> HouseType.Org.getValue().toString()
                null -> HouseType.Unset.getValue().toString()
            },
            id = address.id,
        )

        // The payload is only dispatched as a client-state update, and this store's own state is
        // left unchanged.
        clientStateStore.dispatch(
            ClientStateAddressUpdate(
                payload
            )
        )
    }
}
