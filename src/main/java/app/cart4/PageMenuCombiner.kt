/*
 * Builds the screen state from the latest menu and cart states. A loaded menu becomes MenuData:
 * its categories and items are mapped to UI items using the cart state, and its layout flags come
 * from the current config. An error becomes ErrorState, and loading or idle becomes LoadingScreen.
 * Each call reads the view model's localization, config, selected page and current state.
 */
package app.cart4

import config.ConfigWrapper
import feature.nomenclature.menu.pageMenu.store.Error
import feature.nomenclature.menu.pageMenu.store.Idle
import feature.nomenclature.menu.pageMenu.store.Loaded
import feature.nomenclature.menu.pageMenu.store.Loading
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import mvi.store.cart.CartStore

class PageMenuCombiner(private val viewModel: SinglePageMenuComponentImpl) {
    /**
     * combine calls this with the latest pair of states, so it runs again whenever either store
     * emits.
     */
    operator fun invoke(
        menuState: SinglePageMenuStore.State,
        cartState: CartStore.State
    ): ScreenState {
        return when (menuState) {
            is Loaded -> {
                val localization = viewModel.localization
                // The config value is cast to ConfigWrapper, and any other type makes the cast
                // throw.
                val config = viewModel.configurationProviderLazy.value.config.value as ConfigWrapper
                val configPart = config.configPart
                val pc = config.priceConfig

                // A category whose items are null gets an empty list. Its children become
                // categories with no deeper nesting. A child whose items are null maps to null and
                // is dropped by mapNotNull, while a child with an empty list is kept.
                MenuData(
                    categories = menuState.categories.map { (category, children) ->
                        MenuCategory(
                            id = category.categoryId,
                            name = category.categoryName,
                            description = category.categoryDescription,
                            items = category.items?.map { MenuItemMapper.toUiItem(item = it, false, localization = localization, getUiPrice = localization::getUiPrice, cartState = cartState) } ?: emptyList(),
                            children = children?.mapNotNull {
                                // Child categories without items are skipped
                                MenuCategory(
                                    id = it.categoryId,
                                    name = it.categoryName,
                                    description = it.categoryDescription,
                                    items = it.items?.map { MenuItemMapper.toUiItem(item = it, false, localization = localization, getUiPrice = localization::getUiPrice, cartState = cartState) } ?: emptyList(),
                                    children = null
                                ).takeIf { _ -> it.items != null }
                            }
                        )
                    },
                    initialActiveCategory = viewModel.selectedPage,
                    productsPerRow = configPart.productsPerRow,
                    showSearchButton = configPart.showSearchButton,
                    showTagFilterButton = configPart.showTagFilterButton,
                    showCardsWithoutComposition = true,
                    productImageRatio = pc.productImageRatio,
                    // The cart's info message (CartEffectCollector) stays when the menu is rebuilt, until another replaces it.
                    errorMessage = (viewModel.state.value as? MenuData)?.errorMessage
                )
            }

            is Error -> ErrorState(viewModel.localization.errorScreen)

            // Loading and Idle are matched by equality rather than by type, and both show the
            // loading screen.
            Loading,
            Idle -> LoadingScreen
        }
    }
}
