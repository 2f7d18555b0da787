/*
 * Ten error categories; getEntries returns the entry list built once from values() when the class
 * is first initialized.
 */
package model;

import app.ui.image.AppSettingsDtoCompanion;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ErrorType {
    UNKNOWN,
    SERVER,
    NETWORK,
    DATABASE,
    AUTHENTICATION,
    STORAGE,
    EMPTY_DATA,
    INVALID_DATA,
    BONUS_SYSTEM_ERROR,
    API_ACCESS;

    private static final /* synthetic */ EnumEntries $ENTRIES = AppSettingsDtoCompanion.enumEntries(values());

    @NotNull
    public static EnumEntries<ErrorType> getEntries() {
        return $ENTRIES;
    }
}
