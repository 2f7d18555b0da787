/*
 * Route variant holding a single WebimHostComponent, fixed at construction.
 */
package app.navigation;

import app.contacts2.WebimHostComponent;

public final class PaymentRoute extends Route {
    public final WebimHostComponent component;

    public PaymentRoute(WebimHostComponent component) {
        this.component = component;
    }
}
