/*
 * Declares the first page of the two-page menu as a MenuComponent whose state, categories and
 * pending list are StateFlows, so readers always get a current value.
 */
package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories

import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import kotlinx.coroutines.flow.StateFlow
import menu.categories.CategoriesState
import menu.categories.Category
import menu.categories.Localization

/** The two-page menu's first page: the restaurant's top groups; choosing one opens its items or its subgroups. */
interface MenuCategoriesComponent : MenuComponent {
    val state: StateFlow<CategoriesState>
    val categories: Localization
    val pendingState: StateFlow<List<Category>>
    val terminalSelect: FirstStepTerminalSelectComponent
    /**
     * Defaults to terminalSelect, so an implementation supplies the prompt once and both names
     * return the same object.
     */
    override val firstStepTerminalSelect: FirstStepTerminalSelectComponent get() = terminalSelect

    fun refresh()
    fun selectCategory(categoryId: String)
    override fun clearSelection()
}
