/*
 * Profile card: user state, name and phone, with logout and edit actions.
 */
package arora.multiplatform.components.application.cabinet.components.cabinetUserCard

import state.StateHolder

interface CabinetProfileInfoComponent {
    val userInfo: StateHolder
    val name: String
    val phone: String

    fun onLogoutClick()

    fun onEditClick()
}
