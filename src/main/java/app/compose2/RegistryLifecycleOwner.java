/*
 * Wraps the object given to the constructor as a LifecycleOwner; getLifecycle returns that same
 * stored instance on every call.
 */
package app.compose2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p_2;

public final class RegistryLifecycleOwner implements LifecycleOwner {
    public final p_2 registry;

    public RegistryLifecycleOwner(p_2 registry) {
        this.registry = registry;
    }

    @Override
    public final p_2 getLifecycle() {
        return registry;
    }
}
