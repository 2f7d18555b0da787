/*
 * Adapts a SearchFiltersComponent to a one-argument callback: with filterState 0 each FilterItem
 * goes to selectFilter, with any other value to deselectFilter, and every call returns y_2.a.
 */
package app.common.ui

import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import kotlin.jvm.functions.Function1
import app.nomenclature.search.FilterItem
import sd.y_2

class FilterActionHandler(
    private val component: SearchFiltersComponent,
    private val filterState: Int
) : Function1<FilterItem, y_2> {
    override fun invoke(p1: FilterItem): y_2 {
        when (this.filterState) {
            0 -> this.component.selectFilter(p1)
            else -> this.component.deselectFilter(p1)
        }
        return y_2.a
    }
}
