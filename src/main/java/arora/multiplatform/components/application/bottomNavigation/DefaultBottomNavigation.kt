package arora.multiplatform.components.application.bottomNavigation

import app.auth2.Authorized
import app.localization.NavigationStrings
import arora.multiplatform.utils.navigation.AuthDestination
import arora.multiplatform.utils.navigation.CartScreen
import arora.multiplatform.utils.navigation.MyReviewsDestination
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.PersonalInfoDestination
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The home's tabs (the localization's "navigation" texts): the menu is the home itself, the others
 * open their part over it. The contacts and the cabinet have pages of their own (app.contacts.ContactsComponent,
 * cabinet.page.CabinetComponent) that no screen of the navigation shows yet: until then the contacts
 * tab opens the reviews and the profile tab the profile (the login for a guest).
 */
class DefaultBottomNavigation : BottomNavigation, KoinComponent {
    /** The tabs' titles, first to fourth. */
    val titles: NavigationStrings = get<LocalizationProvider>().strings.navigation

    override fun onFirstTabClick() = NavigationCoordinator.resetNavigation()

    override fun onSecondTabClick() = NavigationCoordinator.navigate(MyReviewsDestination)

    override fun onThirdTabClick() =
        NavigationCoordinator.navigate(if (get<CabinetStore>().state.value is Authorized) PersonalInfoDestination else AuthDestination)

    override fun onFourthTabClick() = NavigationCoordinator.navigate(CartScreen)
}
