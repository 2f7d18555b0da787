/*
 * Backs the contacts page. It fills a ContactsModel from the restaurants store's state and the app
 * configuration, and it turns card clicks into one of three things: app navigation through
 * NavigationCoordinator, an external link, or a reservation or partnership sheet held in a child
 * slot. The init block starts collecting the store's state first, then sets the partnership flag,
 * then sends the load intent. The slot factories pass each child a callback that dismisses that
 * child's own slot.
 */
package app.contacts

import arora.multiplatform.components.application.contacts.ContactsPageComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksDefaultComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import arora.multiplatform.utils.navigation.ChatRoute
import arora.multiplatform.utils.navigation.HomeRoute
import arora.multiplatform.utils.navigation.MyReviewsDestination
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ReservationRoute
import arora.multiplatform.utils.navigation.VacanciesDestination
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import core.linkOpener.LinkOpener
import dialer.ContextDataSource
import events.EventItem
import app.events.EventsModel
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.partnership.form.PartnershipSlotImpl as PartnershipComponent
import app.reservation.slot.ReservationSlotComponentImpl
import restaurants.RestaurantsResult
import storestate.Success
import app.localization.restaurant.ContactDetails

/**
 * Delegating ComponentContext gives childContext and childSlot this component's lifecycle and
 * state. KoinComponent is what makes the by inject() fields resolve.
 */
class ContactsComponent(componentContext: ComponentContext) : ContactsPageComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * The store's state drives the model's loading flag, and onRestaurantsClick reads its
     * restaurant list.
     */
    private val restaurantsStore: OurRestaurantsStore by inject()

    /**
     * The scope comes from the component's lifecycle, so it is cancelled on destroy, which stops
     * the collection started in init.
     */
    private val scope = coroutineScope()

    private val linkOpener: LinkOpener by inject()

    private val localizationProvider: LocalizationProvider by inject()

    /**
     * This is read once when the component is built, and contactDetails and texts return this same
     * object.
     */
    val strings: ContactDetails = localizationProvider.strings.contacts

    /** The contact card's texts: its title and the support line. */
    val contactDetails: ContactDetails get() = strings

    /** The partnership card's texts. */
    val texts get() = CardTexts(strings.partnershipTitle, strings.reviewsButton)

    private val phoneDialer: ContextDataSource by inject()

    override val configurationProvider: ConfigurationProvider by inject()

    /**
     * The model starts with loading set to true and every button flag false, until init updates
     * it.
     */
    private val modelState = MutableValue(ContactsModel(
        isEnableChatButton = false, isEnablePartnershipButton = false, isEnableReservationButton = false, loading = true, phone = null
    ))

    override val model = modelState

    /**
     * Calling activate with the config shows the reservation slot's child, and dismiss removes it.
     */
    private val reservationEvents = SlotNavigation<ReservationSlotConfig>()

    private val partnershipEvents = SlotNavigation<PartnershipSlotConfig>()

    private val eventContext = childContext("event")

    private val event = MutableValue(EventsModel(
        listOf(
            EventItem("1"), EventItem("2"), EventItem("3"), EventItem("4"), EventItem("5")
        )
    ))

    /**
     * Each childContext key has to stay distinct among this component's children.
     */
    override val vacancies = VacanciesScreenComponentImpl(childContext("vacancies"))

    val ourRestaurants: OurRestaurantsComponent = OurRestaurantsDefaultComponent(childContext("ourRestaurants"))

    val socialNetworks: SocialNetworksComponent = SocialNetworksDefaultComponent(childContext("socialNetworks"))

    /**
     * A null serializer means the open slot is not saved with the component's state.
     * handleBackButton lets a back press dismiss the sheet.
     */
    override val reservationSlot = childSlot(
        source = reservationEvents,
        serializer = null,
        key = "reservationSlot",
        handleBackButton = true,
    ) { _, componentContext ->
        ReservationSlotComponentImpl(
            componentContext,
            { reservationEvents.dismiss() },
            null
        )
    }

    /**
     * This slot works like reservationSlot, but its child gets only the dismiss callback.
     */
    override val partnershipSlot = childSlot(
        source = partnershipEvents,
        serializer = null,
        key = "partnershipSlot",
        handleBackButton = true,
    ) { _, componentContext ->
        PartnershipComponent(
            componentContext,
            { partnershipEvents.dismiss() }
        )
    }

    /** The page's sheet: the table reservation. */
    val childSlot: Value<out ChildSlot<*, ReservationSlotComponent>> get() = reservationSlot

    // True when the configuration lists a partnership entry
    private val hasPartnership = configurationProvider.config.value
        .features.items.any { it.type == "Partnership" }

    init {
        scope.launch {
            // Every state other than Success sets loading to true, so loading stays true until the
            // store reports Success.
            restaurantsStore.state.collect { state ->
                modelState.value = modelState.value.copy(loading = state !is Success<*>)
            }
        }

        // hasPartnership is computed once from the configuration when the component is built, so
        // later configuration changes do not update it.
        modelState.value = modelState.value.copy(isEnablePartnershipButton = hasPartnership)

        // The load is requested only after the collection above has been launched.
        restaurantsStore.accept(OurRestaurantsLoadIntent)
    }

    override fun onHomeClick() {
        NavigationCoordinator.navigate(
            HomeRoute
        )
    }

    // In-app reservation when any restaurant supports it, otherwise the configured link or the reservation slot
    override fun onRestaurantsClick() {
        // This reads the current snapshot and does not wait for a load that is still running.
        val state = restaurantsStore.state.value

        if (state is Success<*>) {
            // A Success payload that is not a RestaurantsResult makes this cast throw.
            val restaurants = (state.data as RestaurantsResult).restaurants

            // Both conditions must hold for one and the same restaurant. For example, a restaurant
            // with reservation enabled but a null link does not count, and the code falls through
            // to the booking link.
            if (restaurants.any { it.isReservationEnabled && it.reservationLink != null }) {
                NavigationCoordinator.navigate(
                    ReservationRoute
                )
                return
            }
        }

        // This point is also reached when the store is not yet in Success.
        val contactLink: String? = configurationProvider.config.value.reservation.links.bookingUrl

        if (contactLink != null) {
            linkOpener.open(contactLink)
        } else {
            reservationEvents.activate(ReservationSlotConfig)
        }
    }

    override fun onChatClick() {
        // The configured chat URL takes priority, and the in-app chat route is used only when it
        // is null.
        val contactLink: String? = configurationProvider.config.value.contacts.chatUrl

        if (contactLink != null) {
            linkOpener.open(contactLink)
        } else {
            NavigationCoordinator.navigate(
                ChatRoute
            )
        }
    }

    override fun onReservationClick() {
        reservationEvents.activate(ReservationSlotConfig)
    }

    override fun onPartnershipClick() {
        partnershipEvents.activate(PartnershipSlotConfig)
    }

    /** The page's cards: reviews (left), restaurants and reservation (right, stacked), partnership (right). */
    fun onLeftCardClick() = NavigationCoordinator.navigate(MyReviewsDestination)

    /**
     * These card and vacancy handlers only forward to the matching click handlers or navigation
     * targets.
     */
    fun onTopRightCardClick() = onRestaurantsClick()

    fun onBottomRightCardClick() = onReservationClick()

    /** The vacancies section's "all" link and each vacancy open the vacancies' screen. */
    fun onVacanciesClick() = NavigationCoordinator.navigate(VacanciesDestination)

    fun onVacancyClick() = onVacanciesClick()

    fun onRightCardClick() = onPartnershipClick()

    /**
     * This closes the sheet the same way the child's own dismiss callback does.
     */
    fun dismissReservationSlot() = reservationEvents.dismiss()

    fun dismissPartnershipSlot() = partnershipEvents.dismiss()

    override fun onPhoneClick() {
        val phone = modelState.value.phone

        // A null, empty or whitespace-only phone, such as "  ", dials nothing.
        if (phone.isNullOrBlank().not()) {
            phoneDialer.call(modelState.value.phone!!)
        }
    }
}
