package app.reservation.slot

import com.google.crypto.tink.internal.v_2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent
import restaurants.RestaurantsResult
import storestate.Success

/**
 * Fills the form: its fields and guest counts as the configuration's halls' table reservation
 * says; its restaurants: the halls that take reservations, from the our-restaurants store
 * (loaded if need be). The hall the form was opened for (the component's tag, a hall's id) is
 * chosen, else the first one, until the guest chooses another.
 */
internal class ReservationInitCoroutine(private val component: ReservationSlotComponentImpl) {
    suspend fun invoke() {
        val form = (component.configurationProvider.value as ConfigurationProvider).config.value.halls.tableReservation
        v_2.L(component._state) { model ->
            model.copy(
                hallsTableReservationCommentEnabled = form.comment.enabled,
                hallsTableReservationCommentRequired = form.comment.required,
                hallsTableReservationEmailEnabled = form.email.enabled,
                hallsTableReservationEmailRequired = form.email.required,
                hallsTableReservationPersonCountEnabled = form.personCount.enabled,
                hallsTableReservationPersonCountRequired = form.personCount.required,
                showLastName = form.lastName.enabled,
                lastNameRequired = form.lastName.required,
                showTableNumber = form.tableNumber.enabled,
                tableNumberRequired = form.tableNumber.required,
                guestCounts = form.guestCounts,
            )
        }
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
