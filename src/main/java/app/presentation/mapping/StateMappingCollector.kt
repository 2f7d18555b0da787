package app.presentation.mapping

import app.order.inhall.InHallTableData
import app.order.inhall.InHallTableLoading
import app.order.inhall.TableItemEmpty
import app.order.inhall.TableSelectItem
import app.order.timeselect.Data
import app.order.timeselect.DefaultValue
import app.payment.change.ChangeModel
import app.text.model.DisplayItem
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import feature.application.configuration.domain.model.AppConfig
import mvi.store.clientState.ClientOrderInfo
import mvi.utils.store.Loaded
import table.TableState
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.deliveryPriceOf

/**
 * A store's states mapped as [kind] says and handed to [collector]; kind 2: a client state's
 * delivery price; 14 and 15: the in-hall store's table as the table section's row and as its table
 * select ([scope] the component, for its texts); 23: whether the app's configuration turns on the
 * cabinet's address card; 24: the order time picker store's state as the range picker shows it (its
 * days, counted from today, by their date; the chosen day's periods in two columns read row by
 * row, each by its moment); 29: the change the client state holds, for the cash change field.
 */
class StateMappingCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val scope: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> collector.emit(deliveryPriceOf(value as ClientStateStore.State))
            14 -> (value as? Loaded<*>)?.let { loaded ->
                // The row names the chosen table, or offers the till while none is chosen.
                val table = loaded.data as TableState
                val texts = (scope as base.BaseComponent).localization().inHall
                collector.emit(
                    table.table?.let { TableSelectItem(texts.tableNumber.replace("%NUMBER", it.toString()), true) }
                        ?: TableSelectItem(texts.singleTablePlaceholder, false)
                )
            } ?: collector.emit(TableItemEmpty) // no order in the hall: no row
            15 -> {
                // The tables are numbered from one by their place in the hall's list.
                val table = ((value as? Loaded<*>)?.data as? TableState)
                val texts = (scope as base.BaseComponent).localization().inHall
                collector.emit(
                    table?.let {
                        InHallTableData(false, List(it.tables.size) { i -> TableSelectItem(texts.tableNumber.replace("%NUMBER", "${i + 1}"), i + 1 == it.table) }, null)
                    } ?: InHallTableLoading
                )
            }
            23 -> collector.emit((value as AppConfig).features.items.any { it.type == "Addresses" })
            24 -> collector.emit(
                (value as? OrderTimeSelectData)?.let { state ->
                    val days = state.dayKeys.map {
                        DisplayItem(it, java.time.LocalDate.now().plusDays(it.toLong()).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM")))
                    }
                    val ranges = state.dayTimes?.map { DisplayItem(it.timestamp.toString(), it.label) }
                    Data(
                        days,
                        // Two columns, read row by row: the day's first range on the left, the next on the right.
                        ranges?.let { all -> listOf(all.filterIndexed { i, _ -> i % 2 == 0 }, all.filterIndexed { i, _ -> i % 2 == 1 }) },
                        days.firstOrNull { it.rowValue == state.selectedDay },
                        ranges?.firstOrNull { it.rowValue == state.selectedTime?.toString() },
                        false,
                    )
                } ?: DefaultValue
            )
            29 -> (value as? ClientOrderInfo)?.let { collector.emit(ChangeModel(it.order.details.change)) }
            else -> error("mapping $kind")
        }
    }
}
