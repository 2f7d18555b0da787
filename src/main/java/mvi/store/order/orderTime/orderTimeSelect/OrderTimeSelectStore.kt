package mvi.store.order.orderTime.orderTimeSelect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The order time picker's store (OrderTimeSelectStore2 is it as KoinDefinitionDispatcher builds
 * it): the picker's intents in, its states out. Written from its callers (the two pickers,
 * OrderTimeSelectStateUpdater, DayTimeRanges).
 */
interface OrderTimeSelectStore {
    /** What the picker shows ([OrderTimeSelectData]) or why it can't ([OrderTimeSelectError]). */
    sealed interface State

    /** A day's times as the range picker lists them ([DayTimeRanges]). */
    interface DayTime

    val state: StateFlow<State>

    /** The same states, as the range picker follows them. */
    val states: Flow<State> get() = state

    fun accept(intent: OrderTimeSelectIntent)
}

/** Before the client state's first load. */
data object OrderTimeSelectLoading : OrderTimeSelectStore.State

/** What the pickers tell the store. */
sealed interface OrderTimeSelectIntent {
    /** Start following the client state, in the picker's [scope]. */
    data class Init(val scope: CoroutineScope) : OrderTimeSelectIntent

    /** One step back: the last choice (the time, then its hour) is undone. */
    data object Back : OrderTimeSelectIntent

    data class SelectDay(val value: String) : OrderTimeSelectIntent

    /** An hour of the default picker: the day's group of that name. */
    data class SelectHour(val value: String) : OrderTimeSelectIntent

    /** A minute of the default picker: the time (its moment) in the chosen hour. */
    data class SelectMinute(val value: String) : OrderTimeSelectIntent

    data class SelectTime(val value: String) : OrderTimeSelectIntent

    /** The chosen time becomes the order's. */
    data object Apply : OrderTimeSelectIntent
}
