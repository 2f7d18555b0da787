/*
 * Route variant holding one OrderComponent2, fixed at construction.
 */
package app.navigation;

import app.flow.order.OrderComponent2;

public final class WalletRoute extends Route {
    public final OrderComponent2 component;

    public WalletRoute(OrderComponent2 component) {
        this.component = component;
    }
}
