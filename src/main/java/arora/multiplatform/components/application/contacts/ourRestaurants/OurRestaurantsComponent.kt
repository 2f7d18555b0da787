package arora.multiplatform.components.application.contacts.ourRestaurants

import localization.ClickLambda
import restaurants.OurRestaurant
import state.StateHolder

interface OurRestaurantsComponent {
    /**
     * Sealed, so every screen model, such as Error, must live in this package and module.
     */
    sealed interface Model

    val childSlot: StateHolder
    val localization: ClickLambda

    fun callRestaurant(phoneNumber: String)
    fun navigateBack()
    fun openHallReservation()
    fun openHome()
    fun openReservation(reservation: OurRestaurant)
}
