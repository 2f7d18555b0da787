package arora.multiplatform.components.application.menu.component.menuHeaderButton

import app.lorrolio.LocalizationData
import state.StateHolder

/** A guest's offer to sign in: its texts ([authData]), the benefits ([state2]) and the sign-in. */
interface GuestAuthComponent {
    val state2: StateHolder
    val authData: LocalizationData

    fun signIn()
}
