package arora.multiplatform.components.application.contacts.reviews.newReview.slot

import cities.City
import localization.ChangeCityState
import state.StateHolder

/**
 * City picker slot; search takes no argument, and a selection arrives as a City.
 */
interface ChangeCitySlotComponent {
    val childSlot: StateHolder
    val state: ChangeCityState

    fun onDismiss()
    fun onSearch()
    fun onCitySelected(item: City)
}
