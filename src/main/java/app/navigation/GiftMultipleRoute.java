/*
 * Route variant holding a single GiftMultipleComponent2, assigned once in the constructor.
 */
package app.navigation;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2;

public final class GiftMultipleRoute extends Route {
    public final GiftMultipleComponent2 component;

    public GiftMultipleRoute(GiftMultipleComponent2 component) {
        this.component = component;
    }
}
