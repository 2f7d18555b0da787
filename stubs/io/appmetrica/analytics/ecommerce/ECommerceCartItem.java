/*
 * The long constructor turns the quantity into a double, which getQuantity returns, whereas
 * AppMetrica keeps quantities as BigDecimal.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceCartItem.
public class ECommerceCartItem {
    private final ECommerceProduct product;
    private final ECommercePrice revenue;
    private final double quantity;
    private ECommerceReferrer referrer;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, double quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, long quantity) {
        this(product, revenue, (double) quantity);
    }

    public ECommerceProduct getProduct() {
        return product;
    }

    public ECommercePrice getRevenue() {
        return revenue;
    }

    public double getQuantity() {
        return quantity;
    }

    public ECommerceReferrer getReferrer() {
        return referrer;
    }

    public ECommerceCartItem setReferrer(ECommerceReferrer referrer) {
        this.referrer = referrer;
        return this;
    }
}
