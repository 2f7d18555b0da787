/*
 * Builds the work manager tag once, at class load, by appending a value read for the worker tag
 * suffix preference to a fixed prefix.
 */
package galvenor.workmanager;

import androidx.compose.foundation.layout.k0_2;

import cloud.galvenor.mobile_sdk.utils.e_2;

import prefs.PreferenceReader;
import app.galvenor.prefs.SdkPreferences;

public abstract class GalvenorWorkManagerConstants {

    public static final String workManagerTag;

    static {
        // Touching the instance makes sure the preferences are initialised first.
        SdkPreferences sdkPreferences = SdkPreferences.INSTANCE;
        e_2 handler = e_2.a;
        PreferenceReader reader = PreferenceReader.workerTagSuffix;
        // The result of this first call is discarded, and the tag uses the result of the second
        // call.
        handler.b("", reader);
        // The result is cast to String, so a value of any other type makes class initialisation
        // fail.
        workManagerTag = k0_2.h("GalvenorBackgroundWorkManager-", (String) handler.b("", reader));
    }
}
