/*
 * Derives the order terminal state from the client and restaurant stores and publishes it as a
 * StateFlow. A Main-dispatcher coroutine started at construction combines both upstream states,
 * runs computeState on each pair and writes the result to mutableState, falling back to an
 * unselected state on errors. computeState can also write a payment type back to the client store,
 * and payment changes from callers go there too, so this state moves only when the client state
 * emits.
 */
package mvi.store.order.orderTerminal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPaymentTypeIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import order.OrderType

class OrderTerminalStoreImpl(
    private val clientStateStore: ClientStateStore,
    private val restaurantStore: RestaurantStore,
) : OrderTerminalStore {
    /**
     * computeState is static but takes the store, only to reach its client store for the payment
     * type write-back.
     */
    companion object {
        private fun ClientOrderInfo.toUnselectedState(): UnselectedState = UnselectedState(
            orderType = this.orderData.orderType,
            serviceFee = this.orderData.serviceFee.amount?.toDouble(),
        )

        /**
         * Gives a SelectedState when the terminal for the order type resolves, otherwise an
         * UnselectedState. Each return@run leaves the whole computation, so any missing link in a
         * chain yields the unselected result.
         */
        @JvmStatic
        fun computeState(
            store: OrderTerminalStoreImpl,
            clientState: ClientStateStore.State,
            restaurantState: RestaurantStore.State,
        ): OrderTerminalStore.State = run {
            when (clientState) {
                is ClientOrderInfo -> {
                    val clientOrderData = clientState.orderData
                    val orderType = clientOrderData.orderType
                    fun unselectedState() = clientState.toUnselectedState()
                    // A restaurant state of another type becomes null, which sends the delivery,
                    // pickup and in-hall branches to the unselected result.
                    val restaurantState = restaurantState as? SelectedRestaurantState

                    val availablePaymentTypes = clientOrderData.restaurantPaymentTypes
                    // An unavailable payment type is replaced by the first available one, which is stored back
                    val activePaymentType = clientOrderData.orderSummary.activePaymentType.let {
                        // This runs before the order type is checked, so the write-back happens
                        // even when the result is unselected; an empty list gives null and no
                        // dispatch. The dispatch can make the client state emit and rerun this
                        // function.
                        if (it != null && it in availablePaymentTypes) it
                        else availablePaymentTypes.firstOrNull()
                            ?.also { store.clientStateStore.dispatch(SetPaymentTypeIntent(it)) }
                    }
                    val priorityService = clientOrderData.priorityService.amount?.toDouble()
                    val serviceFee = clientOrderData.serviceFee.amount?.toDouble()

                    when (orderType) {
                        OrderType.DELIVERY -> {
                            val deliveryAddress = clientOrderData.deliveryAddress
                                ?: return@run unselectedState()

                            val restaurant = restaurantState?.restaurant
                                ?: return@run unselectedState()

                            // Example: an address with districtId d1, areaId a1 and terminalId t1
                            // resolves only if some district has a zone under d1, that zone has
                            // area a1 and that area has terminal t1.
                            val districtId = deliveryAddress.districtId

                            // Among the districts, the first in map iteration order with a zone
                            // keyed by districtId wins.
                            val district = restaurant.districts.values.firstOrNull {
                                it.deliveryZones[districtId] != null
                            }
                                ?: return@run unselectedState()

                            val deliveryZone = district.deliveryZones[districtId]
                                ?: return@run unselectedState()

                            val area = deliveryZone.areas[deliveryAddress.areaId]
                                ?: return@run unselectedState()
                            // The terminal is only checked for existence; the id stored in the
                            // result comes from the address.
                            area.terminals[deliveryAddress.terminalId]
                                ?: return@run unselectedState()

                            SelectedState(
                                orderType = OrderType.DELIVERY,
                                districtId = districtId,
                                terminalId = deliveryAddress.terminalId,
                                priorityService = priorityService,
                                paymentSettings = availablePaymentTypes,
                                activePaymentType = activePaymentType,
                                serviceFee = serviceFee,
                                cartSum = clientOrderData.cart.total.sum,
                                pointsActivated = restaurant.settings.pointsActivated,
                            )
                        }

                        OrderType.PICKUP -> {
                            val pickUpTerminalId = clientOrderData.terminalId
                                ?: return@run unselectedState()

                            val restaurant = restaurantState?.restaurant
                                ?: return@run unselectedState()

                            // Pickup and in-hall both match a terminal id against the restaurant's
                            // terminal list, first match wins, and their results carry no
                            // districtId or cartSum.
                            val pickupTerminal = restaurant.terminals.firstOrNull { it.id == pickUpTerminalId }
                                ?: return@run unselectedState()

                            SelectedState(
                                orderType = OrderType.PICKUP,
                                terminalId = pickupTerminal.id,
                                priorityService = priorityService,
                                paymentSettings = availablePaymentTypes,
                                activePaymentType = activePaymentType,
                                serviceFee = serviceFee,
                                pointsActivated = restaurant.settings.pointsActivated,
                            )
                        }

                        OrderType.IN_HALL -> {
                            val hallSettings = clientOrderData.hallSettings
                                ?: return@run unselectedState()

                            val restaurant = restaurantState?.restaurant
                                ?: return@run unselectedState()

                            val hallTerminal = restaurant.terminals.firstOrNull {
                                it.id == hallSettings.terminalId
                            }
                                ?: return@run unselectedState()

                            SelectedState(
                                orderType = OrderType.IN_HALL,
                                terminalId = hallTerminal.id,
                                priorityService = priorityService,
                                paymentSettings = availablePaymentTypes,
                                activePaymentType = activePaymentType,
                                serviceFee = serviceFee,
                                pointsActivated = restaurant.settings.pointsActivated,
                            )
                        }

                        OrderType.UNSELECTED ->
                            UnselectedState(
                                orderType = OrderType.UNSELECTED,
                                serviceFee = serviceFee,
                            )
                    }
                }

                else -> {
                    // Other client state types are treated as having no order type and never
                    // dispatch a payment type.
                    val serviceFee = clientState.data.orderData.serviceFee.amount?.toDouble()
                    UnselectedState(
                        orderType = OrderType.UNSELECTED,
                        serviceFee = serviceFee,
                    )
                }
            }
        }
    }

    /**
     * Internal JVM field so code in this module can write it; it starts unselected until both
     * upstreams have emitted.
     */
    @JvmField
    internal val mutableState: MutableStateFlow<OrderTerminalStore.State> =
        MutableStateFlow(
            UnselectedState(
                orderType = OrderType.UNSELECTED,
                serviceFee = null,
            ),
        )

    override val state: StateFlow<OrderTerminalStore.State> = mutableState

    private val coroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        coroutineScope.launch {
            // combine waits for one value from each upstream, then reruns on every new value. A
            // StateFlow ignores a value equal to its current one, which relies on the equals of
            // the state classes.
            combine(clientStateStore.state, restaurantStore.state) { clientState, restaurantState ->
                try {
                    // Exceptions from computeState are caught per pair, so collection goes on with
                    // the default state.
                    computeState(this@OrderTerminalStoreImpl, clientState, restaurantState)
                } catch (e: Exception) {
                    println("OrderTerminalStore Error processing state")
                    UnselectedState(
                        orderType = OrderType.UNSELECTED,
                        serviceFee = null,
                    )
                }
            }.catch {
                // This handles errors that escape upstream; after emitting the default, the flow
                // completes and the state stops following the stores.
                println("OrderTerminalStore Error processing state")
                emit(
                    UnselectedState(
                        orderType = OrderType.UNSELECTED,
                        serviceFee = null,
                    )
                )
            }.collect { mutableState.value = it }
        }
    }

    /**
     * A null payment type is ignored; a set one reaches state only through the next client state
     * emission, and computeState may still replace it if it is not available.
     */
    override fun dispatch(intent: ChangePaymentTypeIntent) {
        intent.paymentType?.apply {
            clientStateStore.dispatch(SetPaymentTypeIntent(this))
        }
    }
}
