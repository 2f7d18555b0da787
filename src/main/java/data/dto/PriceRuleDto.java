/*
 * Holds two doubles, deliveryPrice and sumFrom, as a serializable value with data-class equality.
 * The constructor insists, through a two-bit mask, that both were supplied. equals, hashCode and
 * toString cover both fields.
 */
package data.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import pe.X_2;

@Serializable
public final class PriceRuleDto {
    @NotNull
    public static final PriceRuleDtoCompanion Companion = new PriceRuleDtoCompanion();
    public final double deliveryPrice;
    public final double sumFrom;

    public PriceRuleDto(int seenFields, double deliveryPrice, double sumFrom) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            X_2.l(seenFields, 3, PriceRuleDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deliveryPrice = deliveryPrice;
        this.sumFrom = sumFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceRuleDto)) {
            return false;
        }
        PriceRuleDto other = (PriceRuleDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode values used below.
        if (Double.compare(this.deliveryPrice, other.deliveryPrice) != 0) {
            return false;
        }
        return Double.compare(this.sumFrom, other.sumFrom) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sumFrom) + (Double.hashCode(this.deliveryPrice) * 31);
    }

    @Override
    public final String toString() {
        return "PriceRuleDto(deliveryPrice=" + this.deliveryPrice + ", sumFrom=" + this.sumFrom + ")";
    }
}
