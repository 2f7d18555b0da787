/*
 * Turns each menu store state into this screen's categories state, writing into the component's
 * mutable flow and firing its first-load callbacks.
 */
package menu.categories

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.menu.MenuStore

internal class MenuStateCollector(
    private val categoriesComponent: DefaultMenuCategoriesComponent,
) : FlowCollector<MenuStore.State> {
    override suspend fun emit(value: MenuStore.State) {
        when (val state = value) {
            is MenuStore.State.Data -> {
                // This check runs before the new state is written, so onBack fires only for the
                // first Data that arrives while the screen is still Loading.
                if (categoriesComponent.state.value is Loading)
                    categoriesComponent.onBack()
                // Keeps top-level entries only: A(no parent), B(parent A) and C(no parent) give A
                // with hasSubcategory true and C with false. A missing picture or url gives an
                // empty image.
                val categoriesState = state.categories.filter { it.parentId == null }
                    .map { category ->
                        Category(
                            id = category.id,
                            name = category.name,
                            image = category.picture?.url.orEmpty(),
                            hasSubcategory = state.categories.any { it.parentId == category.id }
                        )
                    }
                // The flags are read from the config value at each emission.
                val terminalFeatureDepartment =
                    categoriesComponent.configurationProviderLazy.value.config.value.features.terminalFeatureDepartment
                val theUseOfPreAuth =
                    categoriesComponent.configurationProviderLazy.value.config.value.features.theUseOfPreAuth
                categoriesComponent.initialState.value = CategoriesLoaded(
                    categories = categoriesState,
                    terminalFeatureDepartment = terminalFeatureDepartment,
                    theUseOfPreAuth = theUseOfPreAuth
                )
            }

            is mvi.store.nomenclature.menu.Error -> {
                // Same first-load rule: an error while still Loading calls onHome before Error is
                // stored.
                if (categoriesComponent.state.value is Loading)
                    categoriesComponent.onHome()
                categoriesComponent.initialState.value =
                    Error(state.message)
            }

            // A store Loading changes nothing, so the last loaded or error state stays shown.
            mvi.store.nomenclature.menu.Loading -> { }
        }
    }
}
