// Stand-in for Compose UI's Popup side effect as the merged b_2 records it: hands the popup layout
// the latest dismiss action, properties and layout direction.
package sideeffects

import androidx.compose.ui.unit.LayoutDirection
import popups.PopupLayout
import popups.PopupSettings

class PopupUpdater(
    private val layout: PopupLayout,
    private val onDismissRequest: Function0<Unit>,
    private val properties: PopupSettings,
    private val layoutDirection: LayoutDirection,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() = layout.update(onDismissRequest, properties, layoutDirection)
}
