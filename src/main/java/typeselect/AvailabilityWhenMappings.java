package typeselect;

import app.order.destination.AvailabilityState;

/* Maps AvailabilityState ordinals to the case indices of the order type combiner's switch. */
public abstract class AvailabilityWhenMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AvailabilityState.values().length];
        iArr[AvailabilityState.TEMPORARILY_NON_ACTIVE.ordinal()] = 1;
        iArr[AvailabilityState.TEMPORARILY_UNAVAILABLE_FOR_DELIVERY.ordinal()] = 2;
        iArr[AvailabilityState.TEMPORARILY_UNAVAILABLE_FOR_PICKUP.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
