/*
 * Builds a table, indexed by OrderType ordinal, in which DELIVERY maps to 1 and every other
 * constant maps to 0.
 */
package app.flow.order;

import model.OrderType;

// Ordinal lookup table for switching over OrderType.
public abstract class DeliveryModeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[OrderType.values().length];
        // If DELIVERY is absent at runtime, the error is swallowed and the table stays all zeros.
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
