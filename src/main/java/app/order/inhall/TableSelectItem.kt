/*
 * Table item with text and a selected flag; the hash folds in a constant, so items equal by text
 * and flag still hash alike.
 */
package app.order.inhall

internal data class TableSelectItem(
    val text: String,
    val tableSelected: Boolean,
): InHallTableItem() {
    // loading is always false for this item
    override fun hashCode(): Int = (false.hashCode() * 31 + text.hashCode()) * 31 + tableSelected.hashCode()

    override fun toString(): String = "TableSelect(loading=false, text=$text, tableSelected=$tableSelected)"
}
