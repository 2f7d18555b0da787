/*
 * Route variant holding a single CreateOrderComponent, fixed at construction.
 */
package app.navigation;

import order.CreateOrderComponent;

public final class PromoRoute extends Route {
    public final CreateOrderComponent component;

    public PromoRoute(CreateOrderComponent component) {
        this.component = component;
    }
}
