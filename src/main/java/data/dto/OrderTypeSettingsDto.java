/*
 * Holds one immutable set of order-type settings for kotlinx.serialization: payment-method
 * switches, scheduling limits and a hall table count. The constructor takes a bitmask of supplied
 * fields ahead of the values and does not finish unless all of them were supplied. equals,
 * hashCode and toString follow data-class rules over the same twelve fields.
 */
package data.dto;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import pe.X_2;

@Serializable
public final class OrderTypeSettingsDto {
    /**
     * Shared entry point for obtaining this class's KSerializer through serializer().
     */
    @NotNull
    public static final OrderTypeSettingsDtoCompanion Companion = new OrderTypeSettingsDtoCompanion();
    public final boolean applePayEnabled;
    public final boolean asSoonAsPossibleEnabled;
    public final boolean bankCardPayEnabled;
    public final boolean cashPayEnabled;
    public final int daysCanOrder;
    public final boolean deliveryToTimeEnabled;
    public final boolean googlePayEnabled;
    public final int hallTablesNumber;
    public final int maxDeferredOrderTimeInterval;
    public final int minDeferredOrderTimeInterval;
    public final boolean onlinePayEnabled;
    public final boolean qrPayEnabled;

    /**
     * seenFields comes first, and its low twelve bits mark which values were supplied. The values
     * follow with the four ints first, then the eight booleans, which is not the order the fields
     * are declared in.
     */
    public OrderTypeSettingsDto(int seenFields, int daysCanOrder, int hallTablesNumber, int maxDeferredOrderTimeInterval, int minDeferredOrderTimeInterval, boolean applePayEnabled, boolean asSoonAsPossibleEnabled, boolean bankCardPayEnabled, boolean cashPayEnabled, boolean deliveryToTimeEnabled, boolean googlePayEnabled, boolean onlinePayEnabled, boolean qrPayEnabled) {
        // All twelve fields are required
        if (4095 != (seenFields & 4095)) {
            // 4095 is twelve one-bits. For seenFields 2047, one bit is missing, so 2047 & 4095 =
            // 2047 and this failure path runs; either X_2.l or the throw ends construction. Bits
            // above the twelfth are masked off, so 8191 & 4095 = 4095 passes.
            X_2.l(seenFields, 4095, OrderTypeSettingsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.applePayEnabled = applePayEnabled;
        this.asSoonAsPossibleEnabled = asSoonAsPossibleEnabled;
        this.bankCardPayEnabled = bankCardPayEnabled;
        this.cashPayEnabled = cashPayEnabled;
        this.daysCanOrder = daysCanOrder;
        this.deliveryToTimeEnabled = deliveryToTimeEnabled;
        this.googlePayEnabled = googlePayEnabled;
        this.hallTablesNumber = hallTablesNumber;
        this.maxDeferredOrderTimeInterval = maxDeferredOrderTimeInterval;
        this.minDeferredOrderTimeInterval = minDeferredOrderTimeInterval;
        this.onlinePayEnabled = onlinePayEnabled;
        this.qrPayEnabled = qrPayEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTypeSettingsDto)) {
            return false;
        }
        // The instanceof check already rejected null and other types. From here each field is
        // compared in turn, and the first mismatch returns false.
        OrderTypeSettingsDto other = (OrderTypeSettingsDto) obj;
        boolean otherApplePayEnabled = other.applePayEnabled;
        if (this.applePayEnabled != otherApplePayEnabled) {
            return false;
        }
        if (this.asSoonAsPossibleEnabled != other.asSoonAsPossibleEnabled) {
            return false;
        }
        if (this.bankCardPayEnabled != other.bankCardPayEnabled) {
            return false;
        }
        if (this.cashPayEnabled != other.cashPayEnabled) {
            return false;
        }
        if (this.daysCanOrder != other.daysCanOrder) {
            return false;
        }
        if (this.deliveryToTimeEnabled != other.deliveryToTimeEnabled) {
            return false;
        }
        if (this.googlePayEnabled != other.googlePayEnabled) {
            return false;
        }
        if (this.hallTablesNumber != other.hallTablesNumber) {
            return false;
        }
        if (this.maxDeferredOrderTimeInterval != other.maxDeferredOrderTimeInterval) {
            return false;
        }
        if (this.minDeferredOrderTimeInterval != other.minDeferredOrderTimeInterval) {
            return false;
        }
        if (this.onlinePayEnabled != other.onlinePayEnabled) {
            return false;
        }
        return this.qrPayEnabled == other.qrPayEnabled;
    }

    @Override
    public final int hashCode() {
        // Every one of the twelve fields that equals compares feeds the hash. It starts from
        // applePayEnabled's hash times 31 and ends by adding qrPayEnabled's hash.
        return Boolean.hashCode(this.qrPayEnabled) + a_2.e(a_2.b(this.minDeferredOrderTimeInterval, a_2.b(this.maxDeferredOrderTimeInterval, a_2.b(this.hallTablesNumber, a_2.e(a_2.e(a_2.b(this.daysCanOrder, a_2.e(a_2.e(a_2.e(Boolean.hashCode(this.applePayEnabled) * 31, this.asSoonAsPossibleEnabled, 31), this.bankCardPayEnabled, 31), this.cashPayEnabled, 31), 31), this.deliveryToTimeEnabled, 31), this.googlePayEnabled, 31), 31), 31), 31), this.onlinePayEnabled, 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order. The builder, the last value and the closing
        // parenthesis are handed to d1.c.p to finish the string.
        StringBuilder sb2 = new StringBuilder("OrderTypeSettingsDto(applePayEnabled=");
        sb2.append(this.applePayEnabled);
        sb2.append(", asSoonAsPossibleEnabled=");
        sb2.append(this.asSoonAsPossibleEnabled);
        sb2.append(", bankCardPayEnabled=");
        sb2.append(this.bankCardPayEnabled);
        sb2.append(", cashPayEnabled=");
        sb2.append(this.cashPayEnabled);
        sb2.append(", daysCanOrder=");
        sb2.append(this.daysCanOrder);
        sb2.append(", deliveryToTimeEnabled=");
        sb2.append(this.deliveryToTimeEnabled);
        sb2.append(", googlePayEnabled=");
        sb2.append(this.googlePayEnabled);
        sb2.append(", hallTablesNumber=");
        sb2.append(this.hallTablesNumber);
        sb2.append(", maxDeferredOrderTimeInterval=");
        sb2.append(this.maxDeferredOrderTimeInterval);
        sb2.append(", minDeferredOrderTimeInterval=");
        sb2.append(this.minDeferredOrderTimeInterval);
        sb2.append(", onlinePayEnabled=");
        sb2.append(this.onlinePayEnabled);
        sb2.append(", qrPayEnabled=");
        return d1.c.p(sb2, this.qrPayEnabled, ")");
    }
}
