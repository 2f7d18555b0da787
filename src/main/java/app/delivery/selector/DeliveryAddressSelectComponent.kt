/*
 * Drives the delivery address picker. The address and restaurant stores are resolved lazily
 * through StoreProvider. Construction asks the address store to load and starts StateCollector,
 * which keeps this component's state an AddressSelection built from the three store states. The
 * user actions read that state to choose between dispatching order destination events, updating
 * the stores, closing through onBack and navigating to the map.
 */
package app.delivery.selector

import address.AddressResolver
import address.ResolvedAddress
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.utils.navigation.MapScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import base.BaseComponent
import callbacks.AddressAction
import com.arkivanov.decompose.ComponentContext
import app.productdetails4.AppGraph
import events.OrderDestinationEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SelectDeliveryTypeAction
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.deliveryAddress.DeleteAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.InitDeliveryAddresses
import mvi.store.user.deliveryAddress.SelectAddressEvent
import order.OrderType
import texts.OrderDestinationMap

class DeliveryAddressSelectComponent(
    componentContext: ComponentContext,
    val activeOrderType: OrderType,
    private val onBack: () -> Unit,
    val clientStateStore: ClientStateStore
) : BaseComponent(
    componentContext,
    DefaultValue
), AddressSelectComponent {

    override val scope: CoroutineScope = AppGraph.componentScope(this)
    /**
     * Kotlin runs initializers in declaration order and the init block reads this lazy, so it must
     * stay declared above init.
     */
    private val deliveryAddressStoreLazy = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        StoreProvider(
            component = this,
            serviceIndex = 0
        ).invoke() as DeliveryAddressStore
    }
    /**
     * First read inside StateCollector, so the restaurant store is resolved there rather than
     * here.
     */
    val restaurantStoreLazy = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        StoreProvider(
            component = this,
            serviceIndex = 1
        ).invoke() as RestaurantStore
    }

    private var selectedAddresses = emptySet<AddressResolver>()

    val strings: OrderDestinationMap = localization().orderDestination

    init {
        onAddressInit()
    }

    fun onAddressInit() {
        val store = deliveryAddressStore
        val addressesEvent = InitDeliveryAddresses

        // Loading is requested before the collector is launched on the same scope.
        store.dispatch(addressesEvent, scope)

        scope.launch(block = StateCollector(this))
    }

    val deliveryAddressStore: DeliveryAddressStore
        get() = deliveryAddressStoreLazy.value

    /**
     * With a delivery order and no selection it only dispatches event 27. Otherwise it closes the
     * screen and finds the store resolver whose id matches the selection. Only for a
     * ResolvedAddress does it store the choice, switch the client state to delivery and reset
     * navigation.
     */
    override fun addAddress() {
        if (this.activeOrderType == OrderType.DELIVERY &&
            (state.value as AddressSelection).selected == null
        ) {
            dispatch(OrderDestinationEvent(27))
        } else {
            onBack()
            val resolver = deliveryAddressStore.state.value.data.deliveryAddresses.first {
                it.resolve().id == (state.value as AddressSelection).selected!!.id
            }
            if (resolver is ResolvedAddress) {
                dispatch(OrderDestinationEvent(28))
                deliveryAddressStore.dispatch(SelectAddressEvent(resolver), null)
                clientStateStore.dispatch(SelectDeliveryTypeAction(OrderType.DELIVERY))
                NavigationCoordinator.resetNavigation()
            }
        }
    }

    /**
     * Replaces every %ADDRESS in the delete dialog text; for example 'Delete %ADDRESS?' with 'Main
     * St 1' gives 'Delete Main St 1?'.
     */
    override fun formatAddress(address: String): String {
        return this.strings.deleteDialogInfo.replace("%ADDRESS", address)
    }

    override val addressMap: OrderDestinationMap
        get() = strings

    override fun done() {
        dispatch(OrderDestinationEvent(26))
    }

    /**
     * The delete is dispatched first, but the checks below read the state as it is at call time.
     * The screen closes when the removed item was both selected and the only entry. Otherwise it
     * stays open while anything is selected, and closes when the list is empty or has no enabled
     * item.
     */
    override fun removeAddress(address: AddressItem) {
        deliveryAddressStore.dispatch(DeleteAddressEvent(address.id), scope)
        if ((state.value as AddressSelection).selected == address &&
            (state.value as AddressSelection).addresses.size == 1
        ) {
            onBack()
            return
        }
        if ((state.value as AddressSelection).selected != null) {
            return
        }
        val addresses = (state.value as AddressSelection).addresses
        if (addresses.isNotEmpty()) {
            if (!addresses.any { it.isEnabled }) {
                onBack()
                return
            }
            return
        }
        onBack()
    }

    override fun editAddress(address: AddressItem) {
        if (state.value is AddressSelection) {
            dispatch(AddressAction(19, address))
        }
    }

    /**
     * An unknown id does nothing. Any exception is caught and only printed, so it never reaches
     * the caller.
     */
    override fun selectAddress(address: AddressItem) {
        try {
            val resolved = deliveryAddressStore.state.value.data.deliveryAddresses.find {
                it.resolve().id == address.id
            }
            if (resolved != null) {
                onBack()
                NavigationCoordinator.navigate(MapScreen(resolved.resolve()))
            }
        } catch (e: Throwable) {
            val errorMessage = "on edit address error " + e.message
            println(errorMessage)
        }
    }

    /**
     * Closes the picker and opens the map with no address.
     */
    override fun loadMore() {
        onBack()
        NavigationCoordinator.navigate(MapScreen(null))
    }

    override fun back() = onBack()

    override fun refresh() {
        NavigationCoordinator.resetNavigation()
    }
}
