package mvi.store.order.orderTime.orderTimeSelect

import app.referral.StoreStateMapper
import flows.FlowBuilders
import flows.MutableStateFlow2
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateUpdateIntent
import ordertime.dayGroups
import ordertime.dayTimes
import ordertime.groupTimes

/**
 * The order time picker's store as app.di.KoinDefinitionDispatcher(14) builds it, over the client
 * state store: the client state's time limits mapped to the picker's days, groups and times
 * (StoreStateMapper's order time kind, written into [mutableState] by OrderTimeSelectStateUpdater),
 * the picker's choices kept here, and the chosen time set on the client state.
 */
class OrderTimeSelectStore2(@JvmField val clientStateStore: ClientStateStore) : OrderTimeSelectStore {
    @JvmField
    val mutableState: MutableStateFlow2<OrderTimeSelectStore.State> = FlowBuilders.mutableStateFlow(OrderTimeSelectLoading)

    override val state: MutableStateFlow2<OrderTimeSelectStore.State> get() = mutableState

    override fun accept(intent: OrderTimeSelectIntent) {
        when (intent) {
            is OrderTimeSelectIntent.Init -> intent.scope.launch {
                clientStateStore.state.collect(StoreStateMapper(OrderTimeSelectStateUpdater(this@OrderTimeSelectStore2), 12))
            }
            OrderTimeSelectIntent.Back -> select { data ->
                when {
                    data.selectedTime != null -> data.copy(selectedTime = null, selectedLabel = null)
                    data.selectedGroup != null -> data.copy(selectedGroup = null, groupTimes = null)
                    else -> data
                }
            }
            is OrderTimeSelectIntent.SelectDay -> select { data ->
                val groups = dayGroups(intent.value, data.days)
                data.copy(
                    selectedDay = intent.value,
                    groups = if (data.groups != null) groups else null,
                    groupTimes = if (data.groups != null) emptyList() else null,
                    dayTimes = if (data.dayTimes != null) dayTimes(intent.value, data.days) else null,
                    selectedGroup = null, selectedTime = null, selectedLabel = null,
                )
            }
            is OrderTimeSelectIntent.SelectHour -> select { data ->
                val day = data.selectedDay ?: return@select data
                data.copy(selectedGroup = intent.value, groupTimes = groupTimes(data.days, day, intent.value), selectedTime = null, selectedLabel = null)
            }
            is OrderTimeSelectIntent.SelectMinute -> selectTime(intent.value)
            // The range picker has no apply: its period, once chosen, is the order's time.
            is OrderTimeSelectIntent.SelectTime -> {
                selectTime(intent.value)
                (mutableState.value as? OrderTimeSelectData)?.takeIf { it.dayTimes != null }?.selectedTime?.let {
                    clientStateStore.dispatch(ClientStateUpdateIntent(it / 1000, false))
                }
            }
            // The client state takes the moment in seconds; its store tells when it is set.
            OrderTimeSelectIntent.Apply -> (mutableState.value as? OrderTimeSelectData)?.selectedTime?.let {
                clientStateStore.dispatch(ClientStateUpdateIntent(it / 1000, false))
            }
        }
    }

    private fun selectTime(value: String) = select { data ->
        val slot = (data.groupTimes ?: data.dayTimes).orEmpty().firstOrNull { it.timestamp.toString() == value } ?: return@select data
        data.copy(selectedTime = slot.timestamp, selectedLabel = slot.label)
    }

    private fun select(change: (OrderTimeSelectData) -> OrderTimeSelectData) {
        mutableState.update { (it as? OrderTimeSelectData)?.let(change) ?: it }
    }

    private fun MutableStateFlow2<OrderTimeSelectStore.State>.update(function: (OrderTimeSelectStore.State) -> OrderTimeSelectStore.State) {
        while (true) {
            val current = value
            if (compareAndSet(current, function(current))) return
        }
    }
}
