/*
 * Holds the order-details state and turns intents into repository calls, whose results either
 * replace that state or go out as effects. State starts as Initial. GetOrderInfo and Load
 * overwrite it with Data or OrderInfoError, RepeatOrder only sends effects, and Clear only reaches
 * the repository. mutableState, scope, orderRepository and formatOrderTime are public so that
 * CabinetEffectCollector can run the same load against this store. State writes in this class loop
 * until mutableState.c returns true.
 */
package mvi.store.orderInfo

import Ee.Failure
import Ee.Success
import Td.M_2
import Td.W_2
import Vd.d
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import app.orders.OrderInfoLoader
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.user.cabinet.CabinetStore
import order2.OrderInfo
import org.koin.core.component.KoinComponent
import we.OrderType

class OrderDetailsStoreImpl(
    val orderRepository: OrderInfoRepository,
    private val restaurantStore: RestaurantStore,
    private val clientStateStore: ClientStateStore,
    val cabinetStore: CabinetStore
) : OrderDetailsStore, KoinComponent {

    val mutableState: W_2<State> =
        Td.n_2.b(Initial)
    override val state: W_2<State> = mutableState

    private val effectChannel: M_2<Effect> = Td.n_2.a(0, 0, null, 7)
    override val effects = effectChannel

    val scope: d = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(Vd.o_2.a, Vd.o_2.a)

    init {
        // Starts an OrderInfoLoader for this store on scope as soon as the store is built, so
        // loading does not wait for an intent.
        Qd.D_2.r(scope, null, null, { OrderInfoLoader(this@OrderDetailsStoreImpl)(this) }, 3)
    }

    /**
     * Intent work runs on the caller's coroutineScope rather than on the store's own scope.
     */
    override fun handleIntent(intent: Intent, coroutineScope: d) {
        when (intent) {
            is GetOrderInfo -> Qd.D_2.r(coroutineScope, null, null, {
                val userProfile = orderRepository.getOrderInfo(intent.orderId)
                // The whole new state is built first, so the write loop below repeats only the
                // swap and never the repository call.
                val newState: State = when (userProfile) {
                    is Failure -> OrderInfoError(userProfile.message)

                    is Success -> {
                        val orderInfo =
                            userProfile.value
                        var orderInfo2: OrderInfo = orderInfo
                        // Only non-delivery orders take the tzId of the terminal whose id equals
                        // terminalId. This expects the restaurant state to be a
                        // RestaurantStore.State with deliveryInfo set. With no matching terminal,
                        // the order keeps its own tzId.
                        if (orderInfo.orderType != OrderType.DELIVERY) {
                            val terminal =
                                (restaurantStore.state.value as RestaurantStore.State).data.deliveryInfo!!.terminals.find { it.id == orderInfo.terminalId }
                            if (terminal != null) {
                                orderInfo2 = orderInfo.copy(tzId = terminal.tzId)
                            }
                        }
                        // The copied tzId changes only the stored order; formatOrderTime reads the
                        // restaurant's offset, not this value.
                        Data(orderInfo2, formatOrderTime(orderInfo2.created))
                    }
                }
                // Retry until the state is replaced atomically
                do {
                    val current = mutableState.value
                } while (!mutableState.c(current, newState))
            }, 3)

            is RepeatOrder -> Qd.D_2.r(coroutineScope, null, null, {
                // RepeatOrder never touches mutableState; listeners learn its outcome only through
                // effectChannel.
                when (val userProfile = orderRepository.repeatOrder(intent.orderId)) {
                    is Failure -> effectChannel.i(RepeatOrderError(userProfile.message.orEmpty()))
                    is Success -> {
                        // The client-state refresh is dispatched before RepeatOrderSuccess is
                        // sent, so it is already requested when listeners see success.
                        clientStateStore.dispatch(ClientStateRefreshIntent)
                        effectChannel.i(RepeatOrderSuccess)
                    }
                }
            }, 3)

            // Load fetches through loadOrderInfo with no order id and skips the terminal tzId step
            // that GetOrderInfo applies.
            Load -> Qd.D_2.r(coroutineScope, null, null, {
                when (val userProfile = orderRepository.loadOrderInfo()) {
                    is Failure -> do {
                        val current = mutableState.value
                    } while (!mutableState.c(current, OrderInfoError(userProfile.message)))

                    is Success -> do {
                        val current = mutableState.value
                    } while (!mutableState.c(
                            current,
                            Data(userProfile.value, formatOrderTime(userProfile.value.created))
                        )
                    )
                }
            }, 3)

            // Clear leaves mutableState as it is; only the repository is cleared.
            Clear -> orderRepository.clear()
        }
    }

    /**
     * Turns a creation timestamp, truncated by toLong, into "day.month.year hour:minute" text,
     * shifted by the selected restaurant's offset.
     */
    fun formatOrderTime(timestamp: Double): String {
        val tzId: Int = if (restaurantStore.state.value is SelectedRestaurantState) {
            val selectedCityRestaurant = restaurantStore.state.value as RestaurantStore.State
            selectedCityRestaurant.data.deliveryInfo!!.timeZone.utcOffsetHours
        } else {
            // With no selected restaurant, 3 is used in place of utcOffsetHours.
            3
        }

        val orderTime =
            V5.h.M(be.n_2.c(be.o_2.Companion, timestamp.toLong()), tzId, be.j_2.a)
        val dateTime = Y6.a_2.K(orderTime, be.z_2.b).a
        // Day, month, hour and minute are each left-padded to two digits, and the month is ordinal
        // + 1. For example, day 5, ordinal 2, hour 9 and minute 7 give "05.03.<year> 09:07".
        val day = if (dateTime.dayOfMonth.toString().length == 1) "0${dateTime.dayOfMonth}" else dateTime.dayOfMonth.toString()
        val month = if (dateTime.month.ordinal + 1 <= 9) "0${dateTime.month.ordinal + 1}" else (dateTime.month.ordinal + 1).toString()
        val hour = if (dateTime.hour.toString().length == 1) "0${dateTime.hour}" else dateTime.hour.toString()
        val minute = if (dateTime.minute.toString().length == 1) "0${dateTime.minute}" else dateTime.minute.toString()
        // The year is written as is, without padding.
        return "$day.$month.${dateTime.year} $hour:$minute"
    }

    override fun getKoin(): b7.e_2 {
        return Y6.a_2.r()
    }
}
