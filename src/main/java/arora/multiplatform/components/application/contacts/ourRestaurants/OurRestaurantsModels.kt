package arora.multiplatform.components.application.contacts.ourRestaurants

import app.reservation.slot.ReservationSlotComponentImpl
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.get
import restaurants.OurRestaurant
import restaurants.RestaurantsResult
import storestate.Failure
import storestate.StoreState
import storestate.Success

/** The halls are being loaded. */
object OurRestaurantsLoading : OurRestaurantsComponent.Model {
    override fun toString() = "Loading"
}

/** The screen's model before the store has answered. */
typealias OurRestaurantsInitialModel = OurRestaurantsLoading

/** The error model under the name the screens use. */
internal typealias OurRestaurantsError = Error

internal typealias OurRestaurantsErrorModel = Error

/** The app's texts, as the halls' component reads them. */
internal val BaseComponent.localizationProvider: LocalizationProvider get() = get()

/** Shows the halls the store holds. */
internal suspend fun OurRestaurantsDefaultComponent.processState(state: StoreState) {
    val model: OurRestaurantsComponent.Model = when (state) {
        is Success<*> -> OurRestaurantsData(ArrayList((state.data as RestaurantsResult).restaurants))
        is Failure -> Error(state.message.orEmpty())
        else -> OurRestaurantsLoading
    }
    OurRestaurantsCollector(this).emit(model)
}

/** A hall's own events (reservation) page, if it has one. */
internal val OurRestaurant.events: String? get() = reservationLink

/**
 * The hall reservation: the reservation form with the hall [placeId] chosen ("" leaves the choice
 * to the guest); the slot's back button closes it, and so does the form once it is done ([onClose]).
 */
class HallReservationComponentImpl(componentContext: ComponentContext, placeId: String, onClose: () -> Unit = {}) :
    ReservationSlotComponent by ReservationSlotComponentImpl(componentContext, onClose, placeId)
