/*
 * Data variant of InHallTableState with a loading flag, table items and an optional selected-table
 * holder; prints as Data(...).
 */
package app.order.inhall

import app.state.StateHolder

internal data class InHallTableData(
    val loading: Boolean,
    val tables: List<InHallTableItem>,
    val selectedTable: StateHolder?,
) : InHallTableState() {
    override fun toString(): String = "Data(loading=$loading, tables=$tables, selectedTable=$selectedTable)"
}
