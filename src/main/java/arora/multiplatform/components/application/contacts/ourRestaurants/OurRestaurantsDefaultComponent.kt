/*
 * Drives the our-restaurants screen. At construction it subscribes to the restaurants store and
 * passes each emitted state to processState. User actions go to the phone dialer, the link opener,
 * the global NavigationCoordinator or slotHolder. slotHolder feeds childSlot, which shows a hall
 * reservation child over the list.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.Screen
import base.BaseComponent
import app.contacts.restaurants.RestaurantsActionRunner
import com.arkivanov.decompose.ComponentContext
import core.linkOpener.LinkOpener
import datasource.ContextDataSource
import com.arkivanov.decompose.router.slot.dismiss
import extensions.childSlot
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import localization.ClickLambda
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.koin.core.component.get
import restaurants.HallReservationConfig
import restaurants.OurRestaurant
import slot.SlotHolder
import state.StateHolder

internal class OurRestaurantsDefaultComponent(componentContext: ComponentContext) :
    BaseComponent(componentContext, OurRestaurantsInitialModel), OurRestaurantsComponent {

    /**
     * Exposed as a Lazy, so callers read store.value; the init block reads it, so this Koin lookup
     * happens during construction.
     */
    @JvmField val store: Lazy<OurRestaurantsStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<OurRestaurantsStore>() }
    private val linkOpener: LinkOpener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LinkOpener>() }
    @JvmField val slotHolder = SlotHolder<HallReservationConfig>()
    /**
     * Must stay declared after slotHolder, because properties initialise in order and this one
     * reads it. The back button closes an open reservation, and the child's onClose dismisses its
     * own slot.
     */
    override val childSlot: StateHolder = childSlot(
        source = slotHolder,
        key = "hallReservationSlot",
        handleBackButton = true,
        childFactory = { config, childComponentContext ->
            HallReservationComponentImpl(
                componentContext = childComponentContext,
                placeId = config.placeId,
                onClose = ::onDismissSlot,
            )
        }
    )
    private val phoneDialer: ContextDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ContextDataSource>() }
    override val localization: ClickLambda = localizationProvider.strings.ourRestaurants
    init {
        // Runs for as long as scope lives.
        scope.launch {
            store.value.state.collect(::processState)
        }
    }

    override fun callRestaurant(phoneNumber: String) {
        phoneDialer.call(phoneNumber)
    }

    override fun navigateBack() {
        // Resets all navigation instead of popping one screen.
        NavigationCoordinator.resetNavigation()
    }

    /** The error screen's retry: loads the halls again (RestaurantsActionRunner's kind 1). */
    fun callRestaurant() {
        RestaurantsActionRunner(this, 1).invoke()
    }

    /** Closes the hall reservation that its screen shows over the halls. */
    fun onDismissSlot() {
        slotHolder.dismiss()
    }

    override fun openHallReservation() {
        slotHolder.navigate({ HallReservationConfig("") }, { _, _ -> })
    }

    override fun openHome() {
        NavigationCoordinator.navigate(Screen.Home)
    }

    override fun openReservation(reservation: OurRestaurant) {
        val events = reservation.events
        // A restaurant with an events link opens that link instead. Only a restaurant without one
        // opens the hall reservation slot for its id.
        if (events != null) {
            linkOpener.open(events)
        } else {
            val config = HallReservationConfig(reservation.id)
            slotHolder.navigate({ config }, { _, _ -> })
        }
    }
}
