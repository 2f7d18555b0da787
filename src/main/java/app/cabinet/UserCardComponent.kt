/*
 * Keeps the cabinet's profile card in step with the cabinet store. A coroutine started at
 * construction collects the store's state and rebuilds the card model on each emission, while
 * phone reads the store's current state on every access. The card model lives in one MutableValue
 * that both the collector and reduce write and that userInfo exposes. Logout goes to the store as
 * an intent, and editing navigates through the shared coordinator.
 */
package app.cabinet

import app.auth2.Authorized
import app.profile.model.ProfileInfoEmpty
import app.profile.model.ProfileInfoLoaded
import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.PersonalInfoDestination
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.LogoutIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import state.StateHolder

/**
 * The cabinet's profile card: the logged-in user's name, initials and phone, the way to the
 * profile and the logout ([name] is the logout's text).
 */
class UserCardComponent(componentContext: ComponentContext) :
    CabinetProfileInfoComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Injected lazily, so the store is first resolved when the init block's collector reads it.
     */
    private val cabinetStore: CabinetStore by inject()
    /**
     * Resolved at construction, keeping only the cabinet strings, which supply the logout text and
     * the empty-name placeholder.
     */
    private val strings = get<LocalizationProvider>().strings.cabinet

    /**
     * Starts as ProfileInfoEmpty, so the card shows the empty state until the store's first
     * emission. It is typed Any so that either model fits.
     */
    private val info = MutableValue<Any>(ProfileInfoEmpty)
    /**
     * The same value object as info, so writes from the collector or from reduce reach
     * subscribers.
     */
    override val userInfo: StateHolder = info

    /** Replaces the card's model, for the grab-bag collector EffectCollector (kind 5). */
    fun reduce(reducer: (Any) -> Any?) {
        info.value = reducer(info.value)!!
    }

    /**
     * A stored value, read once when the component is built.
     */
    override val name: String = strings.logout

    /** The logged-in user's phone, empty when no one is. */
    override val phone: String get() = (cabinetStore.state.value as? Authorized)?.profileData?.phone.orEmpty()

    init {
        componentScope().launch {
            // Any state that is not Authorized, or is Authorized without profile data, resets the
            // card to ProfileInfoEmpty.
            cabinetStore.state.collect { state ->
                info.value = (state as? Authorized)?.profileData?.let { profile ->
                    val fullName = listOf(profile.name, profile.surname).filter { it.isNotBlank() }.joinToString(" ")
                    // For example, name "anna" with an empty surname gives "anna" and initials
                    // "A". When both are empty, the initials join to "" and become null, and the
                    // name falls back to the placeholder.
                    ProfileInfoLoaded(
                        initials = listOf(profile.name, profile.surname).mapNotNull { it.firstOrNull()?.uppercase() }.joinToString("").ifEmpty { null },
                        name = fullName.ifEmpty { strings.emptyProfileNamePlaceholder },
                    )
                } ?: ProfileInfoEmpty
            }
        }
    }

    /**
     * Only dispatches the intent; the card changes when the store emits its new state.
     */
    override fun onLogoutClick() = cabinetStore.dispatch(LogoutIntent)

    override fun onEditClick() = NavigationCoordinator.navigate(PersonalInfoDestination)
}
