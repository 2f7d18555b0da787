/*
 * Four house kinds, each carrying a fixed int code from 0 (Unset) to 3 (Org) that getValue
 * returns; getEntries returns the list built once from values().
 */
package address;

import app.ui.image.AppSettingsDtoCompanion;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum HouseType {
    Unset(0),
    Flat(1),
    House(2),
    Org(3);

    private final int value;

    private static final /* synthetic */ EnumEntries $ENTRIES = AppSettingsDtoCompanion.enumEntries(values());

    HouseType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<HouseType> getEntries() {
        return $ENTRIES;
    }
}
