/*
 * Holds only the fiat amount, whereas AppMetrica's price can also take internal components through
 * setInternalComponents.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommercePrice.
public class ECommercePrice {
    private final ECommerceAmount fiat;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }

    public ECommerceAmount getFiat() {
        return fiat;
    }
}
