package arora.multiplatform.components.application.contacts.ourRestaurants

import localization.ClickLambda
import restaurants.OurRestaurant
import state.StateHolder

interface OurRestaurantsComponent {
    /**
     * Open to the Java models (OurRestaurantsData), which a sealed interface would not permit.
     */
    interface Model

    val childSlot: StateHolder
    val localization: ClickLambda

    fun callRestaurant(phoneNumber: String)
    fun navigateBack()
    fun openHallReservation()
    fun openHome()
    fun openReservation(reservation: OurRestaurant)
}
