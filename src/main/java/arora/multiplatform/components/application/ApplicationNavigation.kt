package arora.multiplatform.components.application

import arora.multiplatform.components.application.menu.component.menu.MenuComponent

/**
 * The app proper (app.navigation.NavigationComponent): a stack of screens, the top one shown; a
 * [Child] is the component a screen shows. Other screens join with a Child of their own.
 */
interface ApplicationNavigation : ApplicationNavigationComponent {
    interface Child {
        /**
         * The home (the app proper's first screen): the menu's header (the order destination and the
         * points or QR pill), the menu, the restaurant's stocks above it, the tabs under it.
         */
        class Menu(
            val component: MenuComponent,
            val stocks: arora.multiplatform.components.application.menu.component.stocks.StocksComponent,
            val bottomNavigation: arora.multiplatform.components.application.bottomNavigation.DefaultBottomNavigation,
            val orderDestination: arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent,
            val headerButton: arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent,
            /** The menu page these come from (its last order, discounts and search). */
            val page: app.menu.page.DefaultMenuPageComponent,
            /** The menu's own navigation, whose root is [page] (the two-page menu opens a category on it). */
            val navigation: app.menu.page.MenuNavigationContext? = null,
        ) : Child

        /** The cart (CartPage). */
        class Cart(val component: cartpage.DefaultCartPageComponent) : Child

        /** The ranged gifts (GiftsPage). */
        class Gifts(val component: arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent) : Child

        /** The restaurant's reviews (MyReviewsScreen). */
        class Reviews(val component: arora.multiplatform.components.application.contacts.reviews.ReviewsComponent) : Child

        /** The contacts page (ContactsScreen). */
        class Contacts(val component: app.contacts.ContactsComponent) : Child
    }
}
