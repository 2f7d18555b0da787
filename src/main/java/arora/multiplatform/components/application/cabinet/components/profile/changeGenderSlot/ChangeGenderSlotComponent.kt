/*
 * Contract for a gender slot: selectGender takes a nullable Gender, and confirm has no arguments.
 */
package arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot

import account.Gender
import profilestate.ChangeGenderState
import values.StateHolder

interface ChangeGenderSlotComponent {
    val state: ChangeGenderState
    val modelValue:  StateHolder<*>
    fun selectGender(gender:Gender?)
    fun confirm()

}
