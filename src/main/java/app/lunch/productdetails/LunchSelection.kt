package app.lunch.productdetails

import mvi.store.cart.AddLaunch

/** Puts each dish chosen in the slot sheet into its slot of the loaded lunch. */
internal suspend fun observeSlotSelection(component: LunchProductDetailsImpl) {
    component.slotSelection.collect { selection ->
        component.dispatch { model ->
            val data = model as? ContactsData ?: return@dispatch model
            val slots = data.map.mapValues { (key, entry) -> selection[key]?.let { entry.copy(selected = it) } ?: entry }
            data.copy(map = slots, allSelected = slots.values.all { it.selected != null })
        }
    }
}

/** Adds the lunch to the cart with the dish chosen for each slot ([data]: slot key to dish id). */
internal suspend fun saveSelection(component: LunchProductDetailsImpl, data: Map<String, String>) {
    component.cartStore.dispatch(AddLaunch(LinkedHashMap(data), component.productId))
}
