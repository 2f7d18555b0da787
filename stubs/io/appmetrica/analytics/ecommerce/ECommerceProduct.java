/*
 * Only the name and two prices can be set, whereas AppMetrica's product also takes a categories
 * path, payload and promocodes.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceProduct.
public class ECommerceProduct {
    private final String sku;
    private String name;
    private ECommercePrice actualPrice;
    private ECommercePrice originalPrice;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommercePrice getActualPrice() {
        return actualPrice;
    }

    public ECommerceProduct setActualPrice(ECommercePrice actualPrice) {
        this.actualPrice = actualPrice;
        return this;
    }

    public ECommercePrice getOriginalPrice() {
        return originalPrice;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }
}
