// Stand-in for Compose UI's focus API: the focus manager clears the view's focus; a FocusRequester
// is a handle the code keeps and asks; there is no focus tree of composables.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}
