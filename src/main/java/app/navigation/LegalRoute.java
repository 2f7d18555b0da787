/*
 * Route variant holding a single SendOrderComponentImpl, fixed at construction.
 */
package app.navigation;

import app.order.payment2.SendOrderComponentImpl;

public final class LegalRoute extends Route {
    public final SendOrderComponentImpl component;

    public LegalRoute(SendOrderComponentImpl component) {
        this.component = component;
    }
}
