package mvi.store.nomenclature.menu

import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository

/** The MenuStore that LambdaDispatcher(15) declares by this name: MenuStoreImpl over the parts Koin hands it. */
fun MenuStore(
    categoriesRepository: CategoriesRepository,
    categoryItemsRepository: CategoryItemsRepository,
): MenuStore = MenuStoreImpl(categoriesRepository, categoryItemsRepository)
