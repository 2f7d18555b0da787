/*
 * Exposes the user's address state and an action that saves it.
 */
package arora.multiplatform.components.application.cabinet.components.address

import state.StateHolder

interface UserAddressComponent {
    val addressState: StateHolder
    fun onAddressSave()
}
