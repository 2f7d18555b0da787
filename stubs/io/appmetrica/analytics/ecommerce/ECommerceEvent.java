/*
 * Each factory tags the event with a type string, whereas AppMetrica's class also has
 * showScreenEvent and showProductCardEvent.
 */
package io.appmetrica.analytics.ecommerce;

// Stand-in for AppMetrica's ECommerceEvent: its type and what it carries.
public class ECommerceEvent {
    private final String type;
    private final Object subject;
    private final ECommerceReferrer referrer;

    private ECommerceEvent(String type, Object subject, ECommerceReferrer referrer) {
        this.type = type;
        this.subject = subject;
        this.referrer = referrer;
    }

    public static ECommerceEvent showProductDetailsEvent(ECommerceProduct product, ECommerceReferrer referrer) {
        return new ECommerceEvent("show_product_details", product, referrer);
    }

    public static ECommerceEvent addCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("add_cart_item", item, null);
    }

    public static ECommerceEvent removeCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("remove_cart_item", item, null);
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("begin_checkout", order, null);
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase", order, null);
    }

    public String getType() {
        return type;
    }

    public Object getSubject() {
        return subject;
    }

    public ECommerceReferrer getReferrer() {
        return referrer;
    }
}
