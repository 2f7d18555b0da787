package subcategories

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.menu.ErrorState
import mvi.store.nomenclature.menu.LoadedState
import mvi.store.nomenclature.menu.LoadingState
import mvi.store.nomenclature.menu.MenuStore

/**
 * Reads categoryId and configurationProvider from the owner, so both stay public there.
 */
class MenuStateCollector(private val owner: SubcategoriesComponentImpl) :
    FlowCollector<MenuStore.State> {
    override suspend fun emit(value: MenuStore.State) {
        when (value) {
            is LoadedState -> {
                // Keeps only items whose parent is this category, giving an empty list if none
                // match.
                val rawSubCategoriesById = value.items.filter {
                    it.parentId == owner.categoryId
                }

                val subCategories = rawSubCategoriesById.map {
                    SubCategory(id = it.id, name = it.name)
                }

                val title = value.items.find { it.parentId == owner.categoryId }?.name
                owner.configurationProvider.getConfig().value.menuSettings
                owner.configurationProvider.getConfig().value.menuSettings
            }
            is ErrorState -> {

            }
            // Error and loading states leave the component unchanged.
            LoadingState -> {

            }
        }
    }
}
