/*
 * Route variant holding a single DeliveryAddressSelectComponent, assigned once in the constructor.
 */
package app.navigation;

import app.delivery.selector.DeliveryAddressSelectComponent;

public final class MenuRoute extends Route {
    public final DeliveryAddressSelectComponent component;

    public MenuRoute(DeliveryAddressSelectComponent component) {
        this.component = component;
    }
}
