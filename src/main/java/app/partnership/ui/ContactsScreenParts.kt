package app.partnership.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.contacts.ContactsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ReservationRoute

// The contacts page's parts in the compiled form ComponentScreen and ContactSection call them.

/** RestaurantsContent as ComponentScreen calls it. */
object RestaurantsScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RestaurantsContent(component: OurRestaurantsComponent, onReservationButtonClick: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        RestaurantsContent(component, onReservationButtonClick)
}

/** partnershipCard as ComponentScreen calls it. */
object PartnershipSection {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun partnershipCard(component: ContactsComponent, composer: Composer, changed: Int) = partnershipCard(component)
}

/** Redraws a section of the page: kind 0 the contact card, 1 the whole page. */
class ContactsRestartLambda(private val component: ContactsComponent, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        0 -> ContactSection.ContactDetails(component, composer, changed or 1)
        else -> ComponentScreen.ComponentContent(component, composer, changed or 1)
    }
}

/** The contact card's sheet content: the table reservation form. */
object ComposableLambdas {
    @JvmField
    val slotContent = SlotContentLambda.reservationSlotContent
}

/** The contact card's social cards' content: kind 0 Instagram, 1 Telegram (the social network's icon). */
class CardContentLambda(private val component: ContactsComponent, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Icon(painterResource(0x7f080150), if (kind == 0) "instagram" else "telegram")
}

/** The partnership form as the page's sheet shows it. */
@Composable
fun PartnershipPopup(slot: PartnershipSlotComponent) = partnership.PartnershipForm(slot)

/** The restaurants section's names for the halls' component: its model (the page's halls are an OurRestaurantsDefaultComponent), texts and actions. */
internal fun OurRestaurantsComponent.getRestaurantsState() = (this as OurRestaurantsDefaultComponent).state

internal val OurRestaurantsComponent.strings get() = RestaurantsSectionTexts(localization.address, localization.workTime, localization.screenTitle)

internal fun OurRestaurantsComponent.onPhoneClick(phone: String) = callRestaurant(phone)

/** All the halls: their screen (ReservationRoute opens RestaurantsScreen). */
internal fun OurRestaurantsComponent.onAllRestaurantsClick() = NavigationCoordinator.navigate(ReservationRoute)

internal class RestaurantsSectionTexts(val addressTitle: String, val hoursTitle: String, val allRestaurants: String)

/** A hall's texts under the names the restaurants section reads. */
internal val restaurants.OurRestaurant.hours get() = workTime

internal val restaurants.OurRestaurant.workingHours get() = workTime

internal val restaurants.OurRestaurant.addresses get() = listOf(address)
