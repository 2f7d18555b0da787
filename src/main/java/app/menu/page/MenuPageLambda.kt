package app.menu.page

import app.cart4.MenuCategory
import app.cart4.MenuItemMapper
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.Content
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuCategory
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The menu page's lambda that gives the single-page menu its pages: the groups it shows with their
 * items counted from the cart, as the menu or the cart changes (kind 0). [owner] is the page, [kind] which of
 * the page's lambdas this is.
 */
class MenuPageLambda(val owner: Any, val kind: Int) : () -> Flow<List<MenuCategory>>, MenuPageEvents, KoinComponent {
    /** Kind 2, the page's event (MenuActions' last kind): the page shows its content, the data it holds. */
    override fun reduce(state: MenuPageState): MenuPageState = MenuPageContentState(state.data.value)

    override fun invoke(): Flow<List<MenuCategory>> {
        val strings = get<LocalizationProvider>().strings
        fun page(category: SinglePageMenuCategory, cart: CartStore.State, children: List<MenuCategory>?) = MenuCategory(
            category.categoryId, category.categoryName, category.categoryDescription,
            category.items.orEmpty().map { MenuItemMapper.toUiItem(it, false, strings, strings::getUiPrice, cart) }, children,
        )
        return combine(get<SinglePageMenuStore>().state, get<CartStore>().state) { menu, cart ->
            (menu as? Content)?.categories.orEmpty().flatMap { (category, children) ->
                listOf(page(category, cart, null)) + children.orEmpty().map { page(it, cart, null) }
            }
        }
    }
}
