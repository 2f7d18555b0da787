package arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/**
 * The menu's prompt to choose a delivery address or pickup point before ordering: [pendingState] is
 * the chooser it opens, [state] whether the prompt is turned off.
 */
interface FirstStepTerminalSelectComponent {
    val pendingState: Value<ChildSlot<*, PendingResult>>
    val state: Value<Boolean>

    fun dismiss()
    fun getTerminalName(): String

    /** What the opened chooser is. */
    interface PendingResult
}
