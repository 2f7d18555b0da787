/*
 * Combines the search and menu store states, rebuilds a SearchModel through SearchModelBuilder
 * whenever either changes, and passes each model to SearchCollector with argument 0. It runs until
 * its coroutine is cancelled.
 */
package app.search

import kotlinx.coroutines.flow.combine

class ObserveStatesJob(private val component: SearchComponentImpl) {
    suspend fun run() {
        val searchState = component.searchStore.state
        val menuState = component.menuStore.state
        val builder = SearchModelBuilder(component)
        combine(searchState, menuState) { search, menu ->
            builder.invoke(search, menu)
        }.collect(SearchCollector(component, 0))
    }
}
