/*
 * Abstract connect and disconnect contract. Its listener methods throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package app.platform.compat;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ConnectionManager {
    /**
     * One static set shared by every instance. The WeakHashMap behind it lets elements be
     * garbage-collected once nothing else refers to them.
     */
    public static final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public abstract void connect();

    public abstract void disconnect();

    public boolean addListener(SignInConnectionListener signInConnectionListener) {
        throw new UnsupportedOperationException();
    }

    public void clearListeners() {
        throw new UnsupportedOperationException();
    }
}
