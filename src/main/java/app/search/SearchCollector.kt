package app.search

import feature.nomenclature.search.store.search.Search
import kotlinx.coroutines.flow.FlowCollector

/**
 * The search component's collectors: kind 0 shows each model built from the stores, kind 1 hands
 * each settled query to the search store.
 */
class SearchCollector(private val component: SearchComponentImpl, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> component.onAction { value }
            else -> component.searchStore.dispatch(Search(value as String))
        }
    }
}
