/*
 * Route variant holding a single LunchProductDetailsImpl, fixed at construction.
 */
package app.navigation;

import app.lunch.productdetails.LunchProductDetailsImpl;

public final class ReviewsRoute extends Route {
    public final LunchProductDetailsImpl component;

    public ReviewsRoute(LunchProductDetailsImpl component) {
        this.component = component;
    }
}
