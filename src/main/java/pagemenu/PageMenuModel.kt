package pagemenu

import feature.application.localization.api.LocalizationProvider

/** One group's page of the menu: its products with their counts in the cart. */
interface PageMenuComponent {
    val categoryId: String
    val localization: Lazy<LocalizationProvider>
}

sealed interface PageMenuModel

data class PageMenuData(val items: List<PageMenuProductUi>) : PageMenuModel

/** The menu failed to load: the page shows nothing to order. */
data object PageMenuEmpty : PageMenuModel

data object PageMenuHiddenModel : PageMenuModel

/** A product of the page: how many are in the cart, its kind, group, name, image, price and whether it can be ordered. */
data class PageMenuProductUi(
    val count: Int,
    val typeIndex: Int,
    val categoryId: String,
    val id: String,
    val name: String,
    val image: String,
    val priceText: String,
    val isAvailable: Boolean,
    val hasOptions: Boolean,
)
