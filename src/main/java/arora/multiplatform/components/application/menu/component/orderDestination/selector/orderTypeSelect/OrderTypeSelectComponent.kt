/*
 * Order-type picker: exposes its state and takes the chosen type, typed as BackTopBar.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect

import state.StateHolder
import ordertype.BackTopBar

interface OrderTypeSelectComponent {
    val state: StateHolder

    fun selectOrderType(type: BackTopBar)
}
