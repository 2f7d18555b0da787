/*
 * Creates API client objects for several APIs from one class, with kind choosing the API; AuthApis
 * uses kind 1 and ProxyApis kind 2. createClient handles kinds 2 to 7 and createClientWithOptions
 * handles kinds 0, 1, 8 and 9. Any other kind falls back to the ApiRequestHelper implementation in
 * either method. getImpliedScopes returns an empty list for kind 1 only. Each branch passes along
 * the context, looper, settings and both connection listeners, adding an options object or a fixed
 * integer where that client takes one.
 */
package auth.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.bridge.SignInClient;

import app.network.ClientSettings;

import support.ApiRequestHelper;

import common.ClientOptions;

import proxy.ProxyClient;

import remote.RemoteServiceClient;

import remoteapi.RemoteApiClient;

import options.OptionsClient;

import signinservice.SignInServiceClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.internal.location.i_2;
import com.google.android.gms.internal.location.v_2;

import java.util.Collections;
import java.util.List;

public final class ClientBuilder extends ApiRequestHelper {

    // Selects which API's clients this builder creates.
    public final int kind;

    /**
     * kind stays fixed for the builder's life; in each method, a kind with no branch of its own
     * gets the superclass behaviour.
     */
    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public List getImpliedScopes() {
        switch (this.kind) {
            case 1:
                // Kind 1 declares no implied scopes; every other kind defers to the superclass.
                return Collections.emptyList();
            default:
                return super.getImpliedScopes();
        }
    }

    @Override
    public Api$Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        switch (this.kind) {
            case 2:
                // This API accepts no options object.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return new ProxyClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 3:
                // Kinds 3, 5 and 6 pass a fixed integer after the looper, each a different one.
                return new RemoteServiceClient(context, looper, 126, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 4:
                // The cast throws ClassCastException if obj is some other type; a null obj passes
                // the cast.
                return new OptionsClient(context, looper, clientSettings, (ClientOptions) obj, connectionCallbacks, onConnectionFailedListener);
            case 5:
                return new RemoteApiClient(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 6:
                return new v_2(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 7:
                return new i_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            default:
                return super.createClient(context, looper, clientSettings, obj, connectionCallbacks, onConnectionFailedListener);
        }
    }

    @Override
    public Api$Client createClientWithOptions(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        switch (this.kind) {
            case 0:
                // obj must be a SignInOptions or null here, or the cast throws ClassCastException.
                SignInOptions signInOptions = (SignInOptions) obj;
                return new ProxyClient(context, looper, clientSettings, signInOptions, connectionCallbacks, onConnectionFailedListener);
            case 1:
                // The same rule holds for kind 1: obj must be a GoogleSignInOptions or null.
                GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
                return new SignInClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, onConnectionFailedListener);
            case 8:
                // Kind 8 builds its options Bundle from the settings and ignores obj.
                Integer sessionId = (Integer) clientSettings.sessionId;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) clientSettings.account);
                // The session id is written only when present; the account entry is written even
                // when it is null.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                }
                // The remaining entries are constant: offline access, ID token, forced refresh
                // code and waiting on token refresh are off, prompt mode for auth codes is on, and
                // server client id, hosted domain and log session id are null.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInServiceClient(context, looper, clientSettings, bundle, connectionCallbacks, onConnectionFailedListener);
            case 9:
                androidx.privacysandbox.ads.adservices.java.internal.a_2.B(obj);
                throw null;
            default:
                return super.createClientWithOptions(context, looper, clientSettings, obj, connectionCallbacks, onConnectionFailedListener);
        }
    }
}
