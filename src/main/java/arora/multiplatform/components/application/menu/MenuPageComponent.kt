package arora.multiplatform.components.application.menu

import app.menu.SearchMenuComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import lastorder.LastOrderComponent2

/**
 * The menu page: its header (the order destination), the last order, the stocks, the discount
 * aggregator and the gift card over the menu of the configured type, and the menu's search.
 */
interface MenuPageComponent {
    val stocksComponent: StocksComponent
    val menu: MenuComponent
    val orderDestinationHeader: OrderDestinationComponent
    val discountAggregator: DiscountAggregatorComponent
    val lastOrder: LastOrderComponent2
    val giftComponent: MenuGiftComponent
    val searchableMenu: SearchMenuComponent
}
