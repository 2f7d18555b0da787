package coroutines.state

import app.text.model.DisplayItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The picker store's states as the default time picker shows them: its days (counted from today,
 * shown as their date), the chosen day's hours (the store's groups) and the chosen hour's minutes
 * (its times, each by its moment); [TimeSelectState.Initial] until the store has data.
 */
fun Flow<OrderTimeSelectStore.State>.mapState(): Flow<TimeSelectState> = map { state ->
    when (state) {
        is OrderTimeSelectData -> {
            val days = state.dayKeys.map {
                DisplayItem(it, LocalDate.now().plusDays(it.toLong()).format(DateTimeFormatter.ofPattern("dd.MM")))
            }
            val hours = state.groups?.map { DisplayItem(it, it) }
            val minutes = state.groupTimes?.map { DisplayItem(it.timestamp.toString(), it.label) }
            TimeSelectData(
                ArrayList(days),
                hours?.let(::ArrayList),
                minutes?.let(::ArrayList),
                days.firstOrNull { it.rowValue == state.selectedDay },
                hours?.firstOrNull { it.rowValue == state.selectedGroup },
                minutes?.firstOrNull { it.rowValue == state.selectedTime?.toString() },
            )
        }
        else -> TimeSelectState.Initial
    }
}
