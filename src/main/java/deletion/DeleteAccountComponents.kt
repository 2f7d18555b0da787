package deletion

import app.components.shared.DeleteProfileSlotComponentImpl
import app.components.shared.SelectDeleteReasonSlotComponentImpl
import com.arkivanov.decompose.ComponentContext

/** The delete-profile question under the profile's name for it: confirming closes it ([onClose]) and goes on to the reason ([onContinue]). */
fun DeleteAccountComponent(context: ComponentContext, onContinue: () -> Unit, onClose: () -> Unit) =
    DeleteProfileSlotComponentImpl(context) { onClose(); onContinue() }

/** The deletion reason dialog under the profile's name for it. */
typealias DeleteAccountReasonComponent = SelectDeleteReasonSlotComponentImpl
