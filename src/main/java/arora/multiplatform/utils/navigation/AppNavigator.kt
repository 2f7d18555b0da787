package arora.multiplatform.utils.navigation

import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.LogoutIntent
import org.koin.core.context.GlobalContext

/** Leaving the user's screens: [logout] ends the session (the cabinet store logs out) and goes back to the start. */
object AppNavigator {
    fun logout() {
        GlobalContext.get().get<CabinetStore>().dispatch(LogoutIntent)
        NavigationCoordinator.resetNavigation()
    }
}
