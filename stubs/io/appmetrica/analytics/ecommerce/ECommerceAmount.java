/*
 * Keeps the amount as a double, which getAmount returns, whereas AppMetrica's class keeps a
 * BigDecimal.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceAmount.
public class ECommerceAmount {
    private final double amount;
    private final String unit;

    public ECommerceAmount(double amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
