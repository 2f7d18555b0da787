// Stand-in for Compose UI's window types: DialogWindowProvider (a dialog's view parent gives its
// window) and PopupPositionProvider (where a popup goes; nothing is placed here).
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
