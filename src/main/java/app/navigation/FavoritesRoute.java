/*
 * Route variant holding a single QuarterProductDetailsComponentImpl, fixed at construction.
 */
package app.navigation;

import app.productdetails3.QuarterProductDetailsComponentImpl;

public final class FavoritesRoute extends Route {
    public final QuarterProductDetailsComponentImpl component;

    public FavoritesRoute(QuarterProductDetailsComponentImpl component) {
        this.component = component;
    }
}
