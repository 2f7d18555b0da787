package app.menu.selection

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The tab that follows the grid's scroll: the group nearest the viewport's centre (null: none)
 * becomes the shown page unless it is [index] already. scrollToPage moves the tab only, so the
 * grid is not scrolled back.
 */
class ScrollSelector(
    private val index: Int,
    private val component: SinglePageMenuComponent,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value != null && value != index) component.scrollToPage(value)
    }
}
