package app.auth2

import mvi.store.user.cabinet.CabinetStore

/** Whether someone is logged in: the cabinet store's state ([Authorized] with the profile). */
sealed class AuthState : CabinetStore.State {
    /** True while the profile is being loaded. */
    val isLoading: Boolean get() = this === LoadingAuthState
}

/** No one is logged in (the server gave no profile). */
object ErrorAuthState : AuthState()

/** The profile is being loaded. */
object LoadingAuthState : AuthState()
