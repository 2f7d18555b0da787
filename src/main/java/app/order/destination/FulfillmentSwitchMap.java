/*
 * The table is built once when the class loads and gives each OrderType ordinal its switch case
 * number; for example, PICKUP's slot holds 3.
 */
package app.order.destination;

import order.OrderType;

/* Maps OrderType ordinals to the case indices used by switch statements. */
public abstract class FulfillmentSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[OrderType.values().length];
        // Each store sits in its own try, so a missing OrderType constant leaves its slot at the
        // default 0 instead of failing class loading, as does any unlisted constant.
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.UNSELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrderType.IN_HALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
