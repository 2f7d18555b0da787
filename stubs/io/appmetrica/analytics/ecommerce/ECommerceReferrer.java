/*
 * Holds only a screen, whereas AppMetrica's referrer also has setType and setIdentifier.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceReferrer.
public class ECommerceReferrer {
    private ECommerceScreen screen;

    public ECommerceReferrer setScreen(ECommerceScreen screen) {
        this.screen = screen;
        return this;
    }

    public ECommerceScreen getScreen() {
        return screen;
    }
}
