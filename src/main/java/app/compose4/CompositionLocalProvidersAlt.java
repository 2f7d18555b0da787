/*
 * Builds the same kind of provider as CompositionLocalProviders but with the alternate key, giving
 * a second, separate instance created once at class load.
 */
package app.compose4;

import runtime.EmptyValueMarker;

import runtime.LocalProvider;

public abstract class CompositionLocalProvidersAlt {
    public static final LocalProvider alternateLocals;

    static {
        AppSettingsDtoCompanion key = AppSettingsDtoCompanion.ALTERNATE_KEY;
        EmptyValueMarker marker = EmptyValueMarker.INSTANCE;
        alternateLocals = new LocalProvider(marker, key);
    }
}
