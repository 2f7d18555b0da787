package app.order.inhall

/**
 * The in-hall tables as loaded, or the error that stopped them (written from its subclasses
 * InHallTableData and InHallTableError; no member is called).
 */
internal sealed class InHallTableState
