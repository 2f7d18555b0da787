/*
 * Holds the slot sheet's state: the slot shown and the chosen dishes keyed by slot.
 */
package app.lunch.productdetails

internal data class LunchSlotSelectModel(
    val lunchSlot: ContactEntry,
    val selectedLunchSlot: Map<String, Product2>
) {
    override fun toString(): String =
        "Model(lunchSlot=$lunchSlot, selectedLunchSlot=$selectedLunchSlot)"
}
