/*
 * Collects the cabinet page's child components as read-only properties, one per part, so a page
 * implementation builds each child and the drawing code only reads them. The interface holds no
 * state of its own and sets no order in which its members must be read.
 */
package arora.multiplatform.components.application.cabinet

import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import app.slot.SlotHolder
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent

/** The cabinet page's parts, top to bottom as the page draws them, and its registration sheet's slot. */
interface CabinetPageComponent {
    val userCard: CabinetProfileInfoComponent
    val notifications: NotificationsButtonComponent
    val features: CabinetFeaturesComponent
    val legalInformation: LegalInformationComponent
    val referralBanner: ReferralBannerComponent
    /**
     * lorroLio is typed as GuestAuthComponent from the menu header button's package, so the
     * cabinet reuses that guest login component.
     */
    val lorroLio: GuestAuthComponent
    val lotteryTickets: TicketsComponent
    /**
     * profile is typed as CabinetTabsComponent, so it holds the cabinet's tabs rather than profile
     * data.
     */
    val profile: CabinetTabsComponent
    val registerSlot: SlotHolder
}
