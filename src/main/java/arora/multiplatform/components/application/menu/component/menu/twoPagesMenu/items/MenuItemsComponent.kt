/*
 * Declares the items page's contract: calls that load, choose and open items, with state read back
 * through separate holders and the lifecycle registry.
 */
package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.items

import app.base.ComponentLifecycleRegistry
import app.menu.CountedItem
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import state.StateHolder

/** The two-page menu's items page (CategoryMenuComponent): one group's items, loaded, chosen and opened. */
interface MenuItemsComponent {
    /**
     * Returns nothing, so a caller reads the load's outcome from the holders below.
     */
    fun loadCategoryItems()
    fun dismiss()
    fun onItemSelected(item: CountedItem)
    fun openItem(item: CountedItem)
    fun getFirstStepTerminalSelect(): FirstStepTerminalSelectComponent
    fun getLifecycleRegistry(): ComponentLifecycleRegistry
    fun getState(): StateHolder
    fun getItemsState(): StateHolder
}
