package app.order.inhall

/**
 * A row of the in-hall table section: a table to choose or a label that can't be chosen (written
 * from its subclasses TableSelectItem and UnselectableItem; no member is called).
 */
internal sealed class InHallTableItem

/** No row: the order is not in the hall (InHallTableRow draws nothing for it). */
internal data object TableItemEmpty : InHallTableItem()
