/*
 * Turns menu store states into a SubcategoriesModel for its owning component. On loaded data it
 * keeps categories whose parentId is the owner's categoryId, maps them to SubCategory values,
 * takes the title from the category whose id equals categoryId, and passes both to updateModel.
 * Error and loading states leave the model unchanged.
 */
package subcategories

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.menu.Error as ErrorState
import mvi.store.nomenclature.menu.MenuStore.State.Data as LoadedState
import mvi.store.nomenclature.menu.Loading as LoadingState
import mvi.store.nomenclature.menu.MenuStore

class MenuStateCollector(private val owner: SubcategoriesComponentImpl) :
    FlowCollector<MenuStore.State> {
    override suspend fun emit(value: MenuStore.State) {
        when (value) {
            is LoadedState -> {
                val rawSubCategoriesById = value.categories.filter {
                    it.parentId == owner.categoryId
                }

                val subCategories = rawSubCategoriesById.map {
                    SubCategory(id = it.id, name = it.name)
                }

                // title is null when no category carries the owner's id; the child list is still
                // built and passed on.
                val title = value.categories.find { it.id == owner.categoryId }?.name
                owner.configurationProvider.config.value.menuSettings
                owner.configurationProvider.config.value.menuSettings
                owner.updateModel { SubcategoriesModel(title, subCategories) }
            }
            is ErrorState -> {

            }
            LoadingState -> {

            }
        }
    }
}
