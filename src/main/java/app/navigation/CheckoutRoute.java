/*
 * Route variant holding a single RestaurantEventsDefaultComponent, assigned once in the
 * constructor and never reassigned.
 */
package app.navigation;

import app.events.RestaurantEventsDefaultComponent;

public final class CheckoutRoute extends Route {
    public final RestaurantEventsDefaultComponent component;

    public CheckoutRoute(RestaurantEventsDefaultComponent component) {
        this.component = component;
    }
}
