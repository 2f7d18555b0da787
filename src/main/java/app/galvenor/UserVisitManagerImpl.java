/*
 * Raises a visit count kept in SdkPreferences by sending an IntSetter of kind 1 to e_2.a, then
 * logs the previous count and the stored count.
 */
package app.galvenor;

import app.lang.Unit;
import app.galvenor.prefs.IntSetter;
import app.galvenor.prefs.SdkPreferences;

import cloud.galvenor.mobile_sdk.managers.UserVisitManager;
import cloud.galvenor.mobile_sdk.utils.e_2;

public final class UserVisitManagerImpl implements UserVisitManager {
    @Override
    public final void a() {
        SdkPreferences preferences = SdkPreferences.INSTANCE;
        int savedCount = SdkPreferences.getSavedCount();
        if (savedCount > 0) {
            e_2.a.b(Unit.INSTANCE, new IntSetter(savedCount + 1, 1));
        } else if (!SdkPreferences.isFlagEnabled()) {
            int i = savedCount + 1;
            savedCount += 2;
            e_2.a.b(Unit.INSTANCE, new IntSetter(savedCount, 1));
            savedCount = i;
        } else {
            e_2.a.b(Unit.INSTANCE, new IntSetter(savedCount + 1, 1));
        }
        // The new count is read back from preferences after the write, so the log shows what the
        // setter stored.
        androidx.media3.common.audio.b_2.H(this, "Previous user visit count is " + savedCount + ". New user visit count after increment is " + SdkPreferences.getSavedCount());
    }
}
