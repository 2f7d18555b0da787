/*
 * Maps a numeric kind to one screen-drawing call, so a single two-argument function type can stand
 * in for many different composable calls or for a list-key builder. Each instance holds a key, a
 * kind and a target, and invoke casts the target to the type its kind expects and passes the first
 * argument on as the Composer. For every drawing kind the second argument is ignored and Unit is
 * returned. For kind 14 the first argument is ignored and a String comes back instead. The
 * secondary constructor fixes the kind to 14 and requires a MenuCategory target, while the primary
 * one accepts any kind.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.ProfileComponentImpl
import app.lunch.productdetails.LunchProductDetailsImpl
import app.productdetails.ProductDetailsComponent
import subcategories.SubcategoriesComponentImpl
import app.base.CategoryMenuComponent
import app.dishes.ui.StateHolderHelper as CategoryMenuScreen
import common.AppUtils
import search.StateHolderHelper
import app.menu.CountedItem
import app.cart4.MenuCategory
import app.product.detail.ProductDetailsScreen
import app.links.StockDetailsScreen
import app.ui.card.LastOrderScreen
import app.ui.product.FavoritesScreen
import app.ui.changecontact.ChangeMainContactScreen
import lunchslot.LunchSlotProductsSelectScreen
import ranks.ui.RanksDetailsScreen
import app.ui.referral.ReferralBannerScreen
import app.cart.ui.SheetViewModel
import app.channel.ChannelComponent
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent

/**
 * The runtime type of target must match what the chosen kind casts it to, or invoke throws
 * ClassCastException. The drawing kinds read key as a Compose changed-flags mask, but kind 14
 * writes it as a plain number into the string it builds.
 */
class ComponentRenderer2(
    val key: Int,
    val kind: Int,
    val target: Any?
) : Function2<Any?, Any?, Any> {

    /**
     * Sets kind to 14, so an instance built this way always builds subcategory item keys, and the
     * MenuCategory parameter type guarantees that the cast in that branch succeeds.
     */
    constructor(key: Int, target: MenuCategory) : this(key, 14, target)

    // Every kind except 14 re-runs a composable with the composer and its updated change flags;
    // kind 14 builds the key of a subcategory list item.
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds are matched exactly from 0 to 28. Any other value, negative or above 28, falls to
        // the else branch, so a wrong kind does not fail until the cast there rejects its target.
        when (kind) {
            0 -> {
                // key or 1 sets the lowest bit of the mask before updateChangedFlags adjusts it.
                // In Compose that bit forces the called composable to recompose instead of
                // skipping, and every drawing branch repeats the same expression. Example: key 4
                // becomes 5, and key 5 stays 5.
                @Suppress("UNCHECKED_CAST")
                ProfileInfoView.renderProfileInfo(target as CabinetProfileInfoComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                CommonUtils.ProfileDialogs(target as ProfileComponentImpl, p1 as Composer, updateChangedFlags(key or 1))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                ChangeMainContactScreen.ChangeMainContent(target as ChangeMainContactComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            3 -> {
                // Unlike the other branches, this target is a Modifier rather than a component, so
                // the instance carries the modifier that is passed straight to ScrollBox.
                @Suppress("UNCHECKED_CAST")
                AppUtils.ScrollBox(target as Modifier, p1 as Composer, updateChangedFlags(key or 1))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                ReferralBannerScreen.Content(target as ReferralBannerComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                ReferralCodeScreenKt.ReferralCodeContent(target as ReferralCodeComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                StocksScreenKt.RenderStocksScreen(target as StocksComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                StocksContentKt.RenderStocksContent(target as DefaultStocksComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                StockDetailsScreen.Content(target as DefaultStockDetailsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                RanksDetailsScreen.Content(target as RanksDetailsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                StoriesScreenKt.StoriesScreen(target as StoriesDefaultComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                LastOrderScreen.content(target as LastOrderComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                CabinetTabsKt.CabinetTabsContent(target as CabinetTabsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                StateHolderHelper.renderSearch(target as SearchComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            14 -> {
                // Here p1 is unused and p2 must be a CountedItem. Nothing is drawn, so the
                // Composer is never touched.
                @Suppress("UNCHECKED_CAST")
                val menuCategory = target as MenuCategory
                val countedItem = p2 as CountedItem
                val string = countedItem.productId.toString()
                // Joins three numbers in a fixed order. Example: key 3, category id 7 and product
                // id 42 give "category_3_sub_7_42". The same three values always yield the same
                // string, and this early return skips the Unit at the end.
                return "category_" + (key.toString()) + "_sub_" + (menuCategory.id.toString()) + "_" + string
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                DishesForPointsScreen.Content(target as DishesForPointsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            16 -> {
                // CategoryMenuScreen is an import alias for app.dishes.ui.StateHolderHelper, a
                // different class from the search StateHolderHelper that kind 13 calls.
                @Suppress("UNCHECKED_CAST")
                CategoryMenuScreen.renderPlaceholder(target as CategoryMenuComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                SubcategoriesScreen.Content(target as SubcategoriesComponentImpl, p1 as Composer, updateChangedFlags(key or 1))
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                FavoritesScreen.Content(target as UserFavoritesComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                LunchProductDetailsScreen.LunchProductDetailsContent(target as LunchProductDetailsImpl, p1 as Composer, updateChangedFlags(key or 1))
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                TopPurchasedSectionKt.TopPurchasedSection(target as TopPurchasedComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                LunchSlotProductsSelectScreen.Content(target as LunchSlotProductsSelectComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                TicketsScreen.Content(target as TicketsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                CartPageKt.cartPageContent(target as SheetViewModel, p1 as Composer, updateChangedFlags(key or 1))
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                AdditionalProductSection.render(target as AdditionalProductComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                ProductOptionsContentKt.ProductOptionsContent(target as ProductOptionsSlotComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                ObteRixViewKt.ObteRixView(target as BirthdayGiftViewComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                ChannelFactory.ChannelContent(target as ChannelComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                ProductDetailsScreen.Content(target as ProductDetailsComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
            else -> {
                // Catch-all for every kind not matched above, whose target must be an
                // OrderDeliveryPriceComponent and whose first argument must be the Composer.
                @Suppress("UNCHECKED_CAST")
                OrderDeliveryPriceScreen.Content(target as OrderDeliveryPriceComponent, p1 as Composer, updateChangedFlags(key or 1))
            }
        }
        // Reached by every branch except 14, and the Unit result satisfies the Any return type
        // that Function2 requires here.
        return Unit
    }
}
