/*
 * Five address failure cases; getEntries returns an entry list built once from values() at class
 * initialization, so its order follows the declaration order.
 */
package address;

import app.ui.image.AppSettingsDtoCompanion;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Typed errors for address scenarios.
 */
public enum AddressError {
    API_TYPE_NOT_SELECTED,
    OUT_OF_DELIVERY_AREA,
    DISTRICT_NOT_FOUND,
    TERMINAL_NOT_FOUND,
    ANOTHER_CITY_ADDRESS;

    private static final /* synthetic */ EnumEntries $ENTRIES = AppSettingsDtoCompanion.enumEntries(values());

    @NotNull
    public static EnumEntries<AddressError> getEntries() {
        return $ENTRIES;
    }
}
