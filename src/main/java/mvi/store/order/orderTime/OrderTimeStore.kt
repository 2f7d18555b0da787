package mvi.store.order.orderTime

import flows.AlertChannel
import flows.MutableStateFlow2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import order.OrderType
import ordertime.SpecificTime
import services.ServiceType
import slots.TimeSlot

/**
 * The checkout's order time: whether the order goes as soon as possible or to a time, read from the
 * client state. Written from its callers (OrderTimeStoreImpl, evvaVik/OrderTimeFilter, app/ordertime,
 * OrderTimeComponentImpl), which no file declares.
 */
interface OrderTimeStore {
    sealed interface State
    sealed interface Effect
    sealed interface Event

    val state: MutableStateFlow2<State>

    /** What the store tells the screen once (an alert); [effects] are its effects. */
    val events: AlertChannel

    val effects: Flow<Effect> get() = events.filterIsInstance<Effect>()

    suspend fun handle(event: Event)

    suspend fun accept(intent: Event) = handle(intent)

    suspend fun dispatch(intent: Event) = handle(intent)
}

/** Start following the client state (the component's first intent). */
data object Init : OrderTimeStore.Event

/** The customer chose as soon as possible ([asap]) or to a time. */
data class OrderTimeIntent(val asap: Boolean) : OrderTimeStore.Event

/** Nothing to show: no client state yet, or no order type chosen. */
data object Idle : OrderTimeStore.State

/** The order's time choices: [slots] in order, the chosen one, and what the section shows beside them. */
data class Loaded(
    val orderType: OrderType,
    val selectedSlot: TimeSlot,
    val slots: List<TimeSlot>,
    val specificTime: SpecificTime?,
    val averageSeconds: Int,
    val serviceType: ServiceType,
    val showAverageTime: Boolean,
) : OrderTimeStore.State

data object AsapUnavailable : OrderTimeStore.Effect
data object OrderUnavailable : OrderTimeStore.Effect
data object RestaurantClosed : OrderTimeStore.Effect
data object TimeUnavailable : OrderTimeStore.Effect
