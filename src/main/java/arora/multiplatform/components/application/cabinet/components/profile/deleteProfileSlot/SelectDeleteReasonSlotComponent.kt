/*
 * Contract for choosing a deletion reason: selectReason takes a nullable DeleteReason, and free
 * text arrives through onOtherReasonChanged, followed by confirm or onDismiss.
 */
package arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot

import deletion.DeleteReason
import profilestate.SelectDeleteReasonState
import values.StateHolder

interface SelectDeleteReasonSlotComponent {
    val state: SelectDeleteReasonState
    val modelValue : StateHolder<*>
    fun onDismiss()
    fun selectReason(reason: DeleteReason?)
    fun onOtherReasonChanged(reason: String)
    fun confirm()
}
