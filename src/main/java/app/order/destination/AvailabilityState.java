/*
 * Three temporary availability states. getEntries returns the constants collected once from
 * values(), in declaration order.
 */
package app.order.destination;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.ui.image.EnumEntriesFactory;

public enum AvailabilityState {
    TEMPORARILY_NON_ACTIVE,
    TEMPORARILY_UNAVAILABLE_FOR_DELIVERY,
    TEMPORARILY_UNAVAILABLE_FOR_PICKUP;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<AvailabilityState> getEntries() {
        return $ENTRIES;
    }
}
