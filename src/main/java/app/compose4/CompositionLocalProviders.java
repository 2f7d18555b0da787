/*
 * Holds one shared LocalProvider, built once at class load from the empty-value marker and
 * AppSettingsDtoCompanion's default key.
 */
package app.compose4;

import runtime.EmptyValueMarker;

import runtime.LocalProvider;

public abstract class CompositionLocalProviders {
    public static final LocalProvider defaultLocals;

    static {
        AppSettingsDtoCompanion key = AppSettingsDtoCompanion.DEFAULT_KEY;
        EmptyValueMarker marker = EmptyValueMarker.INSTANCE;
        defaultLocals = new LocalProvider(marker, key);
    }
}
