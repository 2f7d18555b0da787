/*
 * Collects search queries and, once 400 ms pass with no newer one, hands the latest to
 * SearchCollector with argument 1.
 */
package app.search

import kotlinx.coroutines.flow.debounce

class DelayedSearchJob(private val component: SearchComponentImpl) {
    suspend fun run() {
        val flow = component.searchRequests
        val debounced = flow.debounce(400L)
        debounced.collect(SearchCollector(component, 1))
    }
}
