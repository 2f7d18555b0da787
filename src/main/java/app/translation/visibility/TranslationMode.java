/*
 * Two modes, showing the original or the translated text. getEntries returns the constants
 * collected once from values(), in declaration order.
 */
package app.translation.visibility;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.ui.image.EnumEntriesFactory;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<TranslationMode> getEntries() {
        return $ENTRIES;
    }
}
