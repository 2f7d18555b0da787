package slotevents

import app.lunch.productdetails.LunchSlotSelectModel
import app.lunch.productdetails.Product2

/**
 * A lunch slot's choice as its select sheet's model takes it: the slot's dishes with the chosen one
 * marked, and the choice by the slot's key. The sheet dispatches it with kind 3, the only kind it
 * is built with.
 */
class SlotSelectedEvent(
    val component: Any,
    val products: List<Product2>,
    val selection: Map<String, Product2>,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(model: Any): Any {
        model as LunchSlotSelectModel
        return model.copy(lunchSlot = model.lunchSlot.copy(options = products), selectedLunchSlot = selection)
    }
}
