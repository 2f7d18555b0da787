/*
 * Table item holding only a label, printed as UnSelectable(label=...).
 */
package app.order.inhall

internal data class UnselectableItem(
    val label: String,
): InHallTableItem() {
    override fun toString(): String = "UnSelectable(label=$label)"
}
