/*
 * Route variant holding a single OurRestaurantsDefaultComponent, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent;

public final class RestaurantsRoute extends Route {
    public final OurRestaurantsDefaultComponent component;

    public RestaurantsRoute(OurRestaurantsDefaultComponent component) {
        this.component = component;
    }
}
