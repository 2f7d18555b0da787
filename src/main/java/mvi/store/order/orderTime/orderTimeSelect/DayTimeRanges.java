/*
 * Value holder for one day's list of time ranges, used as a DayTime variant of the order-time
 * selection store. Its equality, hash and string form depend only on that list.
 */
package mvi.store.order.orderTime.orderTimeSelect;

import java.util.ArrayList;

import compose.ComposeNodeHelper;

public final class DayTimeRanges implements OrderTimeSelectStore.DayTime {
    /**
     * Stored as given; equals and hashCode both delegate to this list.
     */
    public final ArrayList ranges;

    public DayTimeRanges(ArrayList arrayList) {
        this.ranges = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayTimeRanges)) {
            return false;
        }
        DayTimeRanges dayTimeRanges = (DayTimeRanges) obj;
        return this.ranges.equals(dayTimeRanges.ranges);
    }

    @Override
    public final int hashCode() {
        return this.ranges.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Ranges(ranges=...), with the list formatted by
        // ComposeNodeHelper.formatList.
        return ComposeNodeHelper.formatList(new StringBuilder("Ranges(ranges="), this.ranges, ")");
    }
}
