/*
 * Builds a table, indexed by OrderType ordinal, that maps DELIVERY, PICKUP, IN_HALL and UNSELECTED
 * to 1, 2, 3 and 4. Any other constant keeps 0.
 */
package app.flow.client;

import model.OrderType;

// Ordinal lookup table for switching over OrderType.
public abstract class FulfillmentTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length gives every constant a slot, and unlisted slots stay 0.
        int[] iArr = new int[OrderType.values().length];
        // Catching NoSuchFieldError keeps class initialization from failing if this constant is
        // absent at runtime. Its slot then stays 0.
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
