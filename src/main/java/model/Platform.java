/*
 * Two platform values; getEntries returns the entry list built once from values() at class
 * initialization.
 */
package model;

import app.ui.image.AppSettingsDtoCompanion;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Platform {
    IOS, ANDROID;

    private static final /* synthetic */ EnumEntries $ENTRIES = AppSettingsDtoCompanion.enumEntries(values());

    @NotNull
    public static EnumEntries<Platform> getEntries() {
        return $ENTRIES;
    }
}
