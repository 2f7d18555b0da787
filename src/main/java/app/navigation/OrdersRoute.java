/*
 * Route variant holding one CartViewModel, fixed at construction.
 */
package app.navigation;

import app.cart.ui.CartViewModel;

public final class OrdersRoute extends Route {
    public final CartViewModel component;

    public OrdersRoute(CartViewModel component) {
        this.component = component;
    }
}
