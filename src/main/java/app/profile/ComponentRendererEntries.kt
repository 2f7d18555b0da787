/*
 * Wraps screen composables from several packages in objects whose functions take a component plus
 * a Composer and a change-flags Int, the shape ComponentRenderer2 calls. Most functions pass only
 * the component on to the real screen and drop composer and changed. ProductOptionsContent and
 * AdditionalProductSection.render pass all three on. No state is kept; each call just draws its
 * target screen in the current composition.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart.ui.SheetViewModel
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent

// The screens under the names, in the compiled form (composer, change flags), that ComponentRenderer2 calls.

object ReferralCodeScreenKt {
    /**
     * The composer and changed arguments go unused here, because the called composable gets its
     * composer from the composition.
     */
    @Composable
    fun ReferralCodeContent(component: ReferralCodeComponent, composer: Composer, changed: Int) = app.ui.referral.ReferralCodeContent(component)
}

object StocksScreenKt {
    @Composable
    fun RenderStocksScreen(component: StocksComponent, composer: Composer, changed: Int) = app.ui.cart.RenderStocksScreen(component)
}

object StocksContentKt {
    @Composable
    fun RenderStocksContent(component: DefaultStocksComponent, composer: Composer, changed: Int) = app.ui.cart.RenderStocksContent(component)
}

/**
 * Internal, so only this module's renderer can reach the stories entry.
 */
internal object StoriesScreenKt {
    @Composable
    fun StoriesScreen(component: StoriesDefaultComponent, composer: Composer, changed: Int) = app.player.StoriesScreen(component)
}

object ProductOptionsContentKt {
    @Composable
    fun ProductOptionsContent(component: ProductOptionsSlotComponent, composer: Composer, changed: Int) =
        productoptions.ProductOptionsContent(component, composer, changed)
}

object ObteRixViewKt {
    @Composable
    fun ObteRixView(component: BirthdayGiftViewComponent, composer: Composer, changed: Int) = app.ui.obterix.ObteRixView(component)
}

object CabinetTabsKt {
    @Composable
    fun CabinetTabsContent(component: CabinetTabsComponent, composer: Composer, changed: Int) = app.cabinet.ui2.CabinetTabsContent(component)
}

object TopPurchasedSectionKt {
    @Composable
    fun TopPurchasedSection(component: TopPurchasedComponent, composer: Composer, changed: Int) =
        app.cabinet.topPurchased.TopPurchasedSection(component)
}

object CartPageKt {
    /**
     * The cart page is driven by a SheetViewModel rather than a component interface.
     */
    @Composable
    fun cartPageContent(component: SheetViewModel, composer: Composer, changed: Int) = app.cart.ui.cartPageContent(component)
}

/**
 * Reached as AdditionalProductSection.render, not through a Kt-named object, and passes all three
 * arguments to the cart2 section.
 */
object AdditionalProductSection {
    fun render(component: AdditionalProductComponent, composer: Composer, changed: Int) =
        app.ui.cart2.AdditionalProductSection(component, composer, changed)
}
