/*
 * Reads and decrements a counter kept in SdkPreferences. a returns the saved int. b sends an
 * IntSetter of kind 0 with the value one lower to e_2.a, and only does so when the value is above
 * zero, so this path does not take it below zero.
 */
package app.galvenor;

import app.lang.Unit;
import app.galvenor.prefs.IntSetter;
import app.galvenor.prefs.SdkPreferences;

import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager;
import cloud.galvenor.mobile_sdk.utils.e_2;

public final class RequestPermissionManagerImpl implements RequestPermissionManager {
    @Override
    public final int a() {
        SdkPreferences preferences = SdkPreferences.INSTANCE;
        return SdkPreferences.getSavedInt();
    }

    @Override
    public final void b() {
        SdkPreferences preferences = SdkPreferences.INSTANCE;
        int savedInt = SdkPreferences.getSavedInt();
        if (savedInt > 0) {
            // The value is read again here instead of reusing savedInt; a stored 3 is written back
            // as 2.
            e_2.a.b(Unit.INSTANCE, new IntSetter(SdkPreferences.getSavedInt() - 1, 0));
        }
    }
}
