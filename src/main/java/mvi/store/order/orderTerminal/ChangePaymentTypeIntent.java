/*
 * Value object holding the PaymentType for an order-terminal intent; equality, hash and text are
 * built from that one field, which may be null.
 */
package mvi.store.order.orderTerminal;

import payment.PaymentType;

public final class ChangePaymentTypeIntent implements OrderTerminalStore.Intent {
    public final PaymentType paymentType;

    public ChangePaymentTypeIntent(PaymentType paymentServiceType) {
        this.paymentType = paymentServiceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePaymentTypeIntent)) {
            return false;
        }
        ChangePaymentTypeIntent changePaymentTypeIntent = (ChangePaymentTypeIntent) other;
        // Compared with ==, so two intents match only when they hold the same PaymentType
        // reference or both hold null.
        return this.paymentType == changePaymentTypeIntent.paymentType;
    }

    @Override
    public final int hashCode() {
        PaymentType paymentType = this.paymentType;
        if (paymentType == null) {
            return 0;
        }
        return paymentType.hashCode();
    }

    @Override
    public final String toString() {
        // Java string concatenation prints a null type as ChangePaymentType(paymentType=null).
        return "ChangePaymentType(paymentType=" + this.paymentType + ")";
    }
}
