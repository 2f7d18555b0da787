/*
 * Three kinds of field validation failure: an empty required value, a wrong length, or invalid
 * content. getEntries returns one shared EnumEntries built from values() at class load.
 */
package app.validation;

import app.ui.image.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ValidationError {
    REQUIRED_IS_EMPTY,
    LENGTH,
    INVALID;

    private static final EnumEntries<app.validation.ValidationError> entries$0 = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<app.validation.ValidationError> getEntries() {
        return entries$0;
    }
}
