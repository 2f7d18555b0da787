/*
 * Turns a group's list entries into grid items: a product becomes a ProductItem whose price,
 * button text and count come from its active options and the cart's lines, a banner group becomes
 * a banner entry with its banners, and the empty item becomes a banner entry with no id or
 * banners. [map] only forwards to [toUiItem]. The cart counts only when its state is a CartData;
 * any other state counts zero for every product.
 */
package app.cart4

import app.localization.Localization
import app.menu.CountedItem
import app.menu.MenuBannerEntry
import app.menu.ProductAttribute
import app.menu.ProductItem
import app.product.ProductDescriptionType
import app.util3.BannerGroup
import app.util3.EmptyItem
import app.util3.ListItem
import app.util3.Product
import mvi.store.cart.CartStore

/** Turns a group's list entries into what the menu grid shows, with the cart's counts. */
object MenuItemMapper {
    fun toUiItem(
        item: ListItem,
        showWeight: Boolean,
        localization: Localization,
        getUiPrice: (Double) -> String,
        cartState: CartStore.State,
    ): CountedItem = when (item) {
        is Product -> toProductItem(item, showWeight, localization, getUiPrice, cartState)
        is BannerGroup -> MenuBannerEntry(item.id, item.banners)
        EmptyItem -> MenuBannerEntry("", emptyList())
    }

    /** [toUiItem] under the name the category page's mapper calls it. */
    fun map(
        item: ListItem,
        showWeight: Boolean,
        localization: Localization,
        getUiPrice: (Double) -> String,
        cartState: CartStore.State,
    ): CountedItem = toUiItem(item, showWeight, localization, getUiPrice, cartState)

    private fun toProductItem(
        product: Product,
        showWeight: Boolean,
        localization: Localization,
        getUiPrice: (Double) -> String,
        cartState: CartStore.State,
    ): ProductItem {
        val strings = localization.menu
        // A product with options is priced from its cheapest one.
        val optionPrices = product.options?.values?.flatten()?.filter { it.active }?.map { it.price }.orEmpty()
        // Inactive options are dropped first. Active prices 300 and 250 give the "from" label with
        // 250 formatted. A single active 300 gives 300 formatted. No active option falls back to
        // priceModified.
        val price = if (optionPrices.size > 1) "${strings.priceFrom} ${getUiPrice(optionPrices.min())}"
        else getUiPrice(optionPrices.singleOrNull() ?: product.priceModified)
        // Adds the counts of every cart line with this product's id, whatever its option or
        // modifiers. Lines counting 1 and 2 give 3. A state that is not CartData gives 0.
        val inCart = (cartState as? mvi.store.cart.CartData)?.items?.filter { it.productId == product.id }?.sumOf { it.count } ?: 0
        // A product with a choice to make (several options, or modifiers, or a composed product: halves, lunch...) is opened rather than added.
        val needsChoice = (product.options?.values?.sumOf { it.size } ?: 0) > 1 || !product.modifiersGroups.isNullOrEmpty() ||
            product.apiType !in listOf(app.nomenclature.ApiType.Default, app.nomenclature.ApiType.Incorrect)
        // needsChoice counts all options, inactive ones too, unlike the price above. So a product
        // with two options, one inactive, shows a plain price but still reports itself
        // unavailable.
        val available = product.active && !product.inStopList && !needsChoice
        val attributes = ArrayList<ProductAttribute>()
        // The weight attribute is added only when showWeight is on and the weight is above zero.
        // Otherwise the list stays empty.
        if (showWeight && product.weight > 0) attributes += ProductAttribute(strings.weightSign, localization.formatWeight(product.weight))
        // The category, when set, stands in for the name. The small image falls back to the normal
        // one. originalPrice shows only when oldPrice is above priceModified. A count above zero
        // both switches the button to the in-cart text and marks the item selected.
        return ProductItem(
            id = product.id,
            groupId = "",
            name = product.category ?: product.name,
            imageUrl = (product.images.imageSmall ?: product.images.imageNormal)?.url,
            subtitle = product.description,
            price = price,
            originalPrice = product.oldPrice?.takeIf { it > product.priceModified }?.let(getUiPrice),
            buttonText = if (inCart > 0) strings.alreadyInCart else strings.addToCart,
            buttonTextRow = strings.addToCartRow,
            isAvailable = available,
            soldButtonText = strings.soldButtonText,
            isSold = product.inStopList,
            quantity = inCart,
            attributes = attributes,
            extras = null,
            promoLabel = product.stickers?.firstOrNull()?.title,
            badge = product.personalProductMessage,
            productDescriptionType = ProductDescriptionType.DESCRIPTION,
            isSelected = inCart > 0,
            slotLabel = "",
        )
    }
}
