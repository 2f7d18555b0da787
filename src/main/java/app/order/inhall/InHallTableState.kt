package app.order.inhall

/**
 * The in-hall tables as loaded, or the error that stopped them, or still loading (written from its
 * subclasses InHallTableData, InHallTableError and InHallTableLoading; no member is called).
 */
internal sealed class InHallTableState

/** The table select's first state, until the in-hall store's first state is mapped. */
internal data object InHallTableLoading : InHallTableState()
