/*
 * Contract for the city-change slot: exposes the selection state, searches, takes a picked City,
 * dismisses.
 */
package arora.multiplatform.components.application.contacts.reviews.newReview.slot

import feedback2.City
import app.localization3.CitiesSelection as ChangeCityState
import state.StateHolder

interface ChangeCitySlotComponent {
    val childSlot: StateHolder
    val state: ChangeCityState

    fun onDismiss()
    fun onSearch()
    fun onCitySelected(item: City)
}
