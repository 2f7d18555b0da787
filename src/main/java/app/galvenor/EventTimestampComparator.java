/*
 * Orders Event objects by their enqueue timestamps through CompareUtils.compareValues; any
 * argument that is not an Event fails the cast.
 */
package app.galvenor;

import app.comparisons.CompareUtils;

import cloud.galvenor.mobile_sdk.models.Event;

import java.util.Comparator;

public final class EventTimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareUtils.compareValues(((Event) obj).getEnqueueTimestamp(), ((Event) obj2).getEnqueueTimestamp());
    }
}
