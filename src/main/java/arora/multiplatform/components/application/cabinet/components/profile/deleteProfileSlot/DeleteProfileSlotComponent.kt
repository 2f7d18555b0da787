/*
 * Contract for a delete-profile slot exposing its state and one confirm action.
 */
package arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot

import profilestate.DeleteProfileState

interface DeleteProfileSlotComponent {
    val state: DeleteProfileState
    fun confirm()
}
