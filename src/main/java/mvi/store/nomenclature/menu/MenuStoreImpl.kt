/*
 * Loads menu categories and per-category items through two repositories and publishes them as one
 * Data state, starting from Loading. Each event launches a coroutine in the caller's scope. Each
 * successful result merges into whatever Data is current, so categories and items can arrive in
 * either order.
 */
package mvi.store.nomenclature.menu

import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.nomenclature.menu.MenuStore.Event
import mvi.store.nomenclature.menu.MenuStore.State
import scope.ComponentScope

class MenuStoreImpl(
    val categoriesRepository: CategoriesRepository,
    private val categoryItemsRepository: CategoryItemsRepository,
) : MenuStore {

    override val state: MutableStateFlow<State> = MutableStateFlow(value = Loading)

    override fun dispatch(event: Event, coroutineScope: ComponentScope) {
        when (event) {
            LoadCategories -> coroutineScope.launch {
                // A failure replaces the whole state with Error and drops any cached items; a null
                // message becomes an empty string.
                when (val result = categoriesRepository.getCategories()) {
                    is Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val categories = result.data as List<categorymodel.CategoryInfo>
                        // Keeps the items already cached for categories; a category load that
                        // arrives before any Data starts with an empty map.
                        val categoryItems = if (state.value is State.Data) (state.value as State.Data).categoryItems else emptyMap()
                        state.value = State.Data(categories, categoryItems)
                    }
                    is Failure -> state.value = Error(message = result.message.orEmpty())
                }
            }
            is GetCategoryItems -> {
                val categoryId: String = event.categoryId
                coroutineScope.launch {
                    // A failed item load leaves the state unchanged.
                    when (val result = categoryItemsRepository.getCategoryItems(categoryId)) {
                        is Success -> {
                            // Copies the current map and sets this category's list, replacing any
                            // earlier list for the same id.
                            state.value.also { currentState ->
                                val categoryItems = ((currentState as? State.Data)?.categoryItems ?: emptyMap()).toMutableMap().apply {
                                    put(key = categoryId, result.data)
                                }

                                if (state.value is State.Data) {
                                    state.update {
                                        State.Data(categories = (it as State.Data).categories, categoryItems)
                                    }
                                } else {
                                    // Items that arrive before categories give Data with no
                                    // categories, and a later category load keeps these items.
                                    state.value = State.Data(categories = emptyList(), categoryItems)
                                }
                            }
                        }
                        is Failure -> Unit
                    }
                }
            }
        }
    }
}
