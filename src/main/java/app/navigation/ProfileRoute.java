/*
 * Route variant holding a single ProductDetailsComponent, fixed at construction.
 */
package app.navigation;

import app.productdetails.ProductDetailsComponent;

public final class ProfileRoute extends Route {
    public final ProductDetailsComponent component;

    public ProfileRoute(ProductDetailsComponent component) {
        this.component = component;
    }
}
