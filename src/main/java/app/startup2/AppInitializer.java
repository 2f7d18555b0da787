/*
 * Runs androidx.startup Initializer classes named in a metadata Bundle, once each and in
 * dependency order. discoverInitializers keeps the keys whose string value equals a marker
 * resource and whose class implements Initializer, then initializes each discovered class.
 * initializeComponent builds an initializer through its no-arg constructor, initializes the
 * declared dependencies recursively, then calls create with the application context and caches the
 * result. A shared set of classes in progress detects cycles. getInstance creates one shared
 * instance on first use with double-checked locking.
 */
package app.startup2;

import app.common.IllegalBranchException;

import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile, so the unlocked read in getInstance sees a fully built object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // short-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean traceEnabled = AppUtils.isTraceEnabled();
        try {
            if (traceEnabled) {
                AppUtils.beginTrace(cls.getSimpleName());
            }
            // A class already in progress means the chain led back to it. For example, if A
            // depends on B and B depends on A, this throws when A is reached again.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap map = this.initialized;
            // Results are cached, so a class reached from several dependents is created only once.
            if (map.containsKey(cls)) {
                return map.get(cls);
            }
            initializing.add(cls);
            try {
                Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    for (Class dependency : (List<Class>) dependencies) {
                        if (!map.containsKey(dependency)) {
                            initializeComponent(dependency, initializing);
                        }
                    }
                }
                Object result = initializer.create(this.context);
                // It leaves the in-progress set before caching. The cycle check runs before the
                // cache check, so a later separate path to this class would otherwise be reported
                // as a cycle.
                initializing.remove(cls);
                map.put(cls, result);
                return result;
            } catch (Throwable th) {
                // Any failure in construction, dependencies or create is wrapped in
                // IllegalBranchException, including a cycle error raised by a nested call.
                throw new IllegalBranchException(th);
            }
        } finally {
            // The trace section is closed on every exit path, including cache hits and thrown
            // errors.
            Trace.endSection();
        }
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // String resource holding the metadata value that marks initializer entries
        String initializerMarker = this.context.getString(2131820571);
        // A null bundle skips both discovery and initialization.
        if (bundle != null) {
            try {
                HashSet set = new HashSet();
                for (String key : bundle.keySet()) {
                    // Because the default is null, a key that has no string value never matches
                    // the marker.
                    if (initializerMarker.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Discovery finishes before any initializer runs. The one set is passed to every
                // call, so cycle detection covers the whole pass.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    Class component = (Class) it.next();
                    initializeComponent(component, set);
                }
            } catch (ClassNotFoundException e) {
                // A listed class name that cannot be loaded stops the pass with
                // IllegalBranchException.
                throw new IllegalBranchException(e);
            }
        }
    }
}
