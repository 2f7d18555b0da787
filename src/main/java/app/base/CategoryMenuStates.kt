package app.base

import app.menu.CountedItem
import mvi.store.nomenclature.menu.MenuStore

/** The category page's state before its items are mapped (loading, or items being asked for). */
internal object DefaultValue : ComponentBase()

/** The category page's error: the menu's message. */
internal typealias ErrorState = Error

/** The category page's items as MenuCartStateMapper maps them, with the menu's weight mode and currency. */
internal data class ProductGridData(
    val weightMode: Int,
    val categoryId: String,
    val title: String,
    val items: List<CountedItem>,
    val currencySymbol: String,
    val currencyCode: String,
) : ComponentBase()

/** The category page's first state, the same as [DefaultValue]. */
internal typealias InitialItemsState = DefaultValue

/** The page's menu store is injected when the page is built: read as a lazy's value (MenuCartStateMapper), it is itself. */
internal val MenuStore.value: MenuStore get() = this
