package arora.multiplatform.components.application.bottomNavigation

import app.auth2.Authorized
import app.localization.NavigationStrings
import arora.multiplatform.utils.navigation.AuthDestination
import arora.multiplatform.utils.navigation.CabinetDestination
import arora.multiplatform.utils.navigation.CartScreen
import arora.multiplatform.utils.navigation.ContactsDestination
import arora.multiplatform.utils.navigation.NavigationCoordinator
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The home's tabs (the localization's "navigation" texts): the menu is the home itself, the others
 * open their part over it: the contacts tab the contacts page (app.contacts.ContactsComponent). The profile tab opens the
 * cabinet page (cabinet.page.CabinetComponent; the login for a guest).
 */
class DefaultBottomNavigation : BottomNavigation, KoinComponent {
    /** The tabs' titles, first to fourth. */
    val titles: NavigationStrings = get<LocalizationProvider>().strings.navigation

    override fun onFirstTabClick() = NavigationCoordinator.resetNavigation()

    override fun onSecondTabClick() = NavigationCoordinator.navigate(ContactsDestination)

    override fun onThirdTabClick() =
        NavigationCoordinator.navigate(if (get<CabinetStore>().state.value is Authorized) CabinetDestination else AuthDestination)

    override fun onFourthTabClick() = NavigationCoordinator.navigate(CartScreen)
}
