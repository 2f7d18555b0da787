// Stand-in for Compose UI's window types: DialogWindowProvider (a dialog's view parent gives its
// window), PopupPositionProvider (where a popup goes; nothing is placed here), and Dialog with its
// DialogProperties (its content in place, the tap outside it as a click action).
package androidx.compose.ui.window

import android.view.Window
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface DialogWindowProvider {
    val window: Window
}

interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Any, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset
}

/** What dismisses a [Dialog]: the back press (the slots here handle it themselves) and a tap outside it. */
class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/**
 * A dialog: [content] in place (no window is opened), after the area outside it, a click action that shows no text
 * (its tap calls [onDismissRequest] while [properties] let a tap outside dismiss it).
 */
@androidx.compose.runtime.Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @androidx.compose.runtime.Composable () -> Unit) {
    androidx.compose.runtime.ScreenActions.around(onDismissRequest, properties.dismissOnClickOutside) {}
    content()
}
