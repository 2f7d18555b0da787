// Stand-in for Compose UI's focus API: the focus manager clears the view's focus; a FocusRequester
// is a handle the code keeps and asks; there is no focus tree of composables.
package androidx.compose.ui.focus

import androidx.compose.ui.named

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

/** A handle to ask for focus; the composable it is attached to has no focus node here. */
class FocusRequester {
    var requested = 0
        private set

    fun requestFocus() {
        requested++
    }

    fun freeFocus(): Boolean = true

    companion object {
        /** The static form of [requestFocus] the shrunk keyboard actions call. */
        fun requestFocus(requester: FocusRequester) = requester.requestFocus()
    }
}

fun androidx.compose.ui.Modifier.focusRequester(focusRequester: FocusRequester): androidx.compose.ui.Modifier =
    named("focusRequester", focusRequester)

/** Focus node types that focus listeners and focus-aware nodes are written against; no focus tree runs here. */
interface FocusListener {
    /** Focus moved from one target to another (either may be null). */
    fun a(from: FocusTargetModifierNode?, to: focus.FocusNode?)
}

interface FocusTargetModifierNode

/** A focus state as focus event nodes are told it (f0.p_2 holds the values). */
interface FocusState

interface FocusEventModifierNode {
    fun onFocusEvent(focusState: FocusState)
}
