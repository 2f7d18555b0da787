/*
 * Builds the category screen state from a menu state and a cart state, using the parent's category
 * id, stores and providers. A loaded menu that has items for the category yields a product grid
 * whose entries are mapped together with the cart. An error yields an error state. Loading, or a
 * category whose items are not loaded yet, yields the default value. Configuration is read from
 * the parent's provider on every call, so a changed setting shows up on the next mapping.
 */
package app.base

import config.ConfigWrapper
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import app.cart4.MenuItemMapper
import mvi.store.cart.CartStore
import mvi.store.nomenclature.menu.LoadCategoryItems
import mvi.store.nomenclature.menu.MenuError
import mvi.store.nomenclature.menu.MenuLoaded
import mvi.store.nomenclature.menu.Loading as MenuLoading
import mvi.store.nomenclature.menu.MenuStore

/**
 * Maps the menu and cart states to the category screen state of [parent].
 * Requests the category items from the menu store when none are loaded yet.
 */
class MenuCartStateMapper(
    private val parent: CategoryMenuComponent
) {

    suspend operator fun invoke(
        menu: MenuStore.State,
        cart: CartStore.State,
    ): ComponentBase {
        // The result stays DefaultValue unless a branch below replaces it, which covers the
        // loading case and a category whose items are still being requested.
        var newCategoryMenuState: ComponentBase = DefaultValue
        when (menu) {
            is MenuLoaded -> {
                val itemsByCategory = menu.itemsByCategory
                val categoryId = parent.categoryId
                val itemsRawNullable = itemsByCategory[categoryId]
                // A missing item list dispatches LoadCategoryItems each time this runs,
                // and the result stays DefaultValue.
                if (itemsRawNullable == null) {
                    parent.menuStore.value.dispatch(LoadCategoryItems(categoryId), parent.scope)
                } else {
                    // Both providers are resolved through the parent's delegates, and only on the
                    // path where items are present.
                    val localizationProvider: LocalizationProvider by parent.lazyFirst
                    val currencyToDevisMap: ConfigurationProvider by parent.lazySecond
                    val categoryInfo = (currencyToDevisMap.config.value as ConfigWrapper).menuSettings
                    // A category missing from the categories list gets an empty title instead of
                    // failing.
                    val categoryTitle = menu
                        .categories
                        .firstOrNull { it.id == categoryId }
                        ?.title
                        ?: ""
                    val categoryItemsList = itemsByCategory[categoryId]?.map { categoryItem ->
                        val showWeight = (currencyToDevisMap.config.value as ConfigWrapper).menuSettings.weightMode == 1
                        MenuItemMapper.map(
                            categoryItem,
                            showWeight,
                            localizationProvider.b(),
                            localizationProvider.b()::getUiPrice,
                            cart
                        )
                    } ?: emptyList()
                    val currencySymbol = (currencyToDevisMap.config.value as ConfigWrapper).menuSettings.currencySymbol
                    val currencyCode = (currencyToDevisMap.config.value as ConfigWrapper).menuSettings.currencyCode
                    // The grid carries the raw weightMode along with the currency symbol and code,
                    // all read from the same menu settings.
                    newCategoryMenuState = ProductGridData(
                        categoryInfo.weightMode,
                        categoryId,
                        categoryTitle,
                        categoryItemsList,
                        currencySymbol,
                        currencyCode
                    )
                }
            }

            is MenuError -> {
                // ErrorState wraps the store's error unchanged.
                newCategoryMenuState = ErrorState(
                    menu.error
                )
            }

            MenuLoading -> {}
        }
        return newCategoryMenuState
    }
}
