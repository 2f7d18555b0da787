package feature.nomenclature.search.store.search

import kotlinx.coroutines.flow.StateFlow

/** The menu's search by a product's name: [Idle] while it looks, then [Loaded] or [Failed]. */
interface SearchStore {
    val state: StateFlow<State>

    fun dispatch(intent: Intent)

    sealed interface State {
        /** A filter that the search set (none in this store). */
        val filter: app.nomenclature.search.SearchFilter? get() = null
    }

    sealed interface Intent
}

/** Looking (or nothing asked yet). */
data object Idle : SearchStore.State

/** What was found for [query]. */
data class Loaded(val query: String, val items: List<SearchItem>) : SearchStore.State

/** The search failed with [message]. */
data class Failed(val message: String?) : SearchStore.State

/** Finds the products whose name holds [query]. */
data class Search(val query: String) : SearchStore.Intent
