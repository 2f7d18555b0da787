package app.menu.grid

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.BaseComponent

/**
 * Menu action: 0 refreshes the component, any other value emits through the base component
 */
class MenuAction(
    private val action: Int,
    private val component: SinglePageMenuComponent
) : () -> Unit {
    override fun invoke() {
        // Any action other than 0 requires the component to be a BaseComponent, or the cast
        // throws.
        when (action) {
            0 -> component.refresh()
            else -> (component as BaseComponent<*, *>).emit()
        }
    }
}
