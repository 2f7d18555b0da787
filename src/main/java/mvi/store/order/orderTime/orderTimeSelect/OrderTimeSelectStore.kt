package mvi.store.order.orderTime.orderTimeSelect

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.CoroutineScope

/**
 * The order time picker's store (OrderTimeSelectStore2 is it as KoinDefinitionDispatcher builds
 * it): the picker's intents in, its states out. Written from its callers (the range picker,
 * OrderTimeSelectStateUpdater, DayTimeRanges).
 */
interface OrderTimeSelectStore : Store<OrderTimeSelectIntent, OrderTimeSelectStore.State, Any> {
    /** What the picker shows ([OrderTimeSelectData]) or why it can't ([OrderTimeSelectError]). */
    sealed interface State

    /** A day's times as the range picker lists them ([DayTimeRanges]). */
    interface DayTime
}

/** What the range picker tells the store. */
sealed interface OrderTimeSelectIntent {
    /** Start following the client state, in the picker's [scope]. */
    data class Init(val scope: CoroutineScope) : OrderTimeSelectIntent

    data object Back : OrderTimeSelectIntent

    data class SelectDay(val value: String) : OrderTimeSelectIntent

    data class SelectTime(val value: String) : OrderTimeSelectIntent
}
