/*
 * Holds only a name, whereas AppMetrica's screen also takes categories, a search query and a
 * payload.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceScreen.
public class ECommerceScreen {
    private String name;

    public ECommerceScreen setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }
}
