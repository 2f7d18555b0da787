/*
 * Defines the sign-in API handle at class load, built from its name, a ClientBuilder of kind 1 and
 * a NoOptions object.
 */
package auth.api;

import app.platform.compat.NoOptions;

public abstract class AuthApis {

    public static final com.google.android.gms.common.api.b_2 GOOGLE_SIGN_IN_API;

    static {
        NoOptions options = new NoOptions();
        ClientBuilder clientBuilder = new ClientBuilder(1);
        GOOGLE_SIGN_IN_API = new com.google.android.gms.common.api.b_2("Auth.GOOGLE_SIGN_IN_API", clientBuilder, options);
    }
}
