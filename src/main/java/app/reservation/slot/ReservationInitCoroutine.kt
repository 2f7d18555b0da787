package app.reservation.slot

import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent
import restaurants.RestaurantsResult
import storestate.Success

/**
 * Fills the form's restaurants: the halls that take reservations, from the our-restaurants store
 * (loaded if need be). The hall the form was opened for (the component's tag, a hall's id) is
 * chosen, else the first one, until the guest chooses another.
 */
internal class ReservationInitCoroutine(private val component: ReservationSlotComponentImpl) {
    suspend fun invoke() {
        val store = component.ourRestaurantsLazy.value
        if (store.state.value !is Success<*>) store.accept(OurRestaurantsLoadIntent)
        store.state.collect { state ->
            val halls = ((state as? Success<*>)?.data as? RestaurantsResult)?.restaurants ?: return@collect
            val restaurants = halls.filter { it.isReservationEnabled }.map { Restaurant(it.id, it.name) }
            v_2.L(component._state) { model ->
                model.copy(
                    restaurants = restaurants,
                    selectedRestaurant = restaurants.find { it.id == model.selectedRestaurant?.id } ?: restaurants.find { it.id == component.tag } ?: restaurants.firstOrNull(),
                )
            }
        }
    }
}

/** Opens the dialog that tells how the reservation went. */
internal class ReservationStateCollector(private val component: ReservationSlotComponentImpl) :
    FlowCollector<ReservationStore.State> {
    override suspend fun emit(value: ReservationStore.State) {
        when (value) {
            is ReservationStore.State.Reserved -> v_2.L(component._state) { it.copy(openSuccessDialog = true) }
            is ReservationStore.State.Failed -> v_2.L(component._state) { it.copy(openErrorDialog = true) }
            else -> Unit
        }
    }
}
