/*
 * Two visibility events, a view appearing and a view disappearing. getEntries returns the
 * constants collected once from values(), in declaration order.
 */
package app.translation.visibility;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.ui.image.EnumEntriesFactory;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<ViewVisibilityEvent> getEntries() {
        return $ENTRIES;
    }
}
