package feature.nomenclature.menu.pageMenu.store

import Td.M_2
import kotlinx.coroutines.flow.MutableStateFlow

interface SinglePageMenuStore {
    fun dispatch(intent: SinglePageMenuStore.Intent)

    val effects: M_2<SinglePageMenuStore.Effect>
    /**
     * Mutable, so holders such as loadCategories can update state directly.
     */
    val state: MutableStateFlow<SinglePageMenuStore.State>

    sealed interface Effect {
    }

    sealed interface Intent {
    }

    sealed interface State {
        /** A filter that the menu set (none in this store). */
        val filter: app.nomenclature.search.SearchFilter? get() = null
    }
}
