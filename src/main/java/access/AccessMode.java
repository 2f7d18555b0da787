/*
 * Four access modes; getEntries returns the entry list built once from values() when the enum
 * class is initialized.
 */
package access;

import app.ui.image.AppSettingsDtoCompanion;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AccessMode {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntries $ENTRIES = AppSettingsDtoCompanion.enumEntries(values());

    @NotNull
    public static EnumEntries<AccessMode> getEntries() {
        return $ENTRIES;
    }
}
