package app.addressselect.ui

import addresslist.SlotSource

/** The address list's restaurant row, by kind (0: empty list, 1: list): opens the restaurant choice. */
internal class OpenRestaurantSlotAction(
    private val kind: Int,
    private val onOpenRestaurantSlot: (SlotSource) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> onOpenRestaurantSlot("")
            else -> error("open restaurant slot action $kind")
        }
    }
}
