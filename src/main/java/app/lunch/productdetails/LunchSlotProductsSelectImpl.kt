/*
 * Backs the sheet that lists one slot's dishes. The model starts with that slot and an empty
 * selection. Picking a dish rebuilds the slot's options with only that dish marked, dispatches a
 * SlotSelectedEvent, and hands a one-entry selection to onSelected before closing through
 * onDismiss.
 */
package app.lunch.productdetails

import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import basecomponent.BaseComponent
import app.profile.ComponentCallback
import com.arkivanov.decompose.ComponentContext
import slotevents.SlotSelectedEvent

internal class LunchSlotProductsSelectImpl(
    componentContext: ComponentContext,
    private val lunchSlot: ContactEntry,
    private val onSelected: (Map<String, Product2>) -> Unit,
    private val onDismiss: ComponentCallback,
    buttonText: String
) : BaseComponent<LunchSlotSelectModel>(
    componentContext, model = LunchSlotSelectModel(
        lunchSlot = lunchSlot,
        selectedLunchSlot = emptyMap()
    )
), LunchSlotProductsSelectComponent {

    override fun onSlotSelected(product: Product2) {
        // Options are compared by id, so exactly the options whose id matches the picked dish are
        // marked selected.
        val products = lunchSlot.options.map {
            it.copy(selected = it.id == product.id)
        }

        val selected = stateHolder.value.lunchSlot

        // The selection is keyed by the slot's key. The picked dish's selected flag is flipped, so
        // a dish passed with false is returned with true.
        val selection = mapOf(selected.key to product.copy(selected = !product.selected))

        dispatch(
            SlotSelectedEvent(
                this,
                products,
                selection,
                3
            )
        )

        onSelected(selection)
        onDismiss()
    }
}
