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

    /**
     * The earliest time the picker offers, in minutes from now (the order time section's
     * TimePickerConfig/RangedTimePickerConfig): earlier times, and the hours and days left without
     * one, are not offered.
     */
    var minTime: Int = 0
        set(value) {
            field = value
            mutableState.update(::limited)
        }

    override fun accept(intent: OrderTimeSelectIntent) {
        when (intent) {
            is OrderTimeSelectIntent.Init -> intent.scope.launch {
                val updater = OrderTimeSelectStateUpdater(this@OrderTimeSelectStore2)
                clientStateStore.state.collect(StoreStateMapper({ updater.emit(limited(it as OrderTimeSelectStore.State)) }, 12))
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

    /** [state] without the times before [minTime]; a choice among them is undone. */
    private fun limited(state: OrderTimeSelectStore.State): OrderTimeSelectStore.State {
        val data = state as? OrderTimeSelectData ?: return state
        val earliest = System.currentTimeMillis() + minTime * 60_000L
        val days = data.days.mapValues { (_, slots) ->
            when (slots) {
                is GroupedTimeSlots -> GroupedTimeSlots(slots.groups.mapValues { (_, times) -> times.filter { it.timestamp >= earliest } }.filterValues { it.isNotEmpty() })
                is TimeSlots -> TimeSlots(slots.times.filter { it.timestamp >= earliest })
            }
        }.filterValues { slots ->
            when (slots) {
                is GroupedTimeSlots -> slots.groups.isNotEmpty()
                is TimeSlots -> slots.times.isNotEmpty()
            }
        }
        val day = data.selectedDay?.takeIf { it in days }
        val group = data.selectedGroup?.takeIf { day != null && it in dayGroups(day, days) }
        return data.copy(
            days = days,
            dayKeys = data.dayKeys.filter { it in days },
            groups = data.groups?.let { if (day != null) dayGroups(day, days) else emptyList() },
            groupTimes = data.groupTimes?.let { if (day != null && group != null) groupTimes(days, day, group) else emptyList() },
            dayTimes = data.dayTimes?.let { dayTimes(day, days) },
            selectedDay = day,
            selectedGroup = group,
            selectedTime = data.selectedTime?.takeIf { it >= earliest },
            selectedLabel = data.selectedLabel?.takeIf { (data.selectedTime ?: 0) >= earliest },
        )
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
