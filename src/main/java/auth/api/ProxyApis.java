/*
 * Builds the proxy API handle at class load from its name, a ClientBuilder of kind 2 and a
 * NoOptions object, and creates a separate service object alongside it.
 */
package auth.api;

import app.platform.compat.NoOptions;

public abstract class ProxyApis {

    public static final com.google.android.gms.common.api.b_2 PROXY_API;

    public static final com.google.android.gms.internal.auth.b_2 PROXY_SERVICE;

    static {
        NoOptions options = new NoOptions();
        ClientBuilder clientBuilder = new ClientBuilder(2);
        PROXY_API = new com.google.android.gms.common.api.b_2("Auth.PROXY_API", clientBuilder, options);
        PROXY_SERVICE = new com.google.android.gms.internal.auth.b_2();
    }
}
