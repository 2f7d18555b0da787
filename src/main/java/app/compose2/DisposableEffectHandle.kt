/*
 * Undoes a Compose disposable effect in one of four ways. It can detach a lifecycle observer and
 * run its pending stop effect, invoke a callback and detach an observer, save a registry into a
 * SavedStateHolder, or drop a key from a StateContainer and a KeyTracker. Owner, key and effect
 * are typed Any, so kind must match the arguments or dispose throws ClassCastException.
 */
package app.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import itemstate.KeyTracker
import kotlin.jvm.internal.Ref
import observer.LifecycleCallbackObserver
import snapshot.StateContainer
import stateholder.SavedStateHolder

// The kind selects which cleanup runs when the effect is disposed.
class DisposableEffectHandle(
    val owner: Any,
    val key: Any,
    val effect: Any,
    val kind: Int
) : DisposableEffectResult {
    /**
     * Puts onDispose in key and the observer in effect for kind 1.
     */
    constructor(onDispose: () -> Unit, lifecycleOwner: LifecycleOwner, observer: LifecycleCallbackObserver) :
            this(lifecycleOwner, onDispose, observer, 1)


    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // The observer is removed first, so no ON_START event can replace the held effect
            // before it is run below.
            0 -> {
                (owner as LifecycleOwner).lifecycle.removeObserver(key as LifecycleEffectObserver)
                val result = (effect as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>).element
                result?.runStopOrDisposeEffect()
            }
            1 -> {
                (key as () -> Unit).invoke()
                (owner as LifecycleOwner).lifecycle.removeObserver(effect as LifecycleCallbackObserver)
            }
            2 -> {
                val holder = owner as SavedStateHolder
                val registry = effect as SaveableStateRegistry
                // Only a registry still registered under key is saved, so a stale handle leaves a
                // newer registry alone; an empty save drops the saved entry instead of storing an
                // empty map.
                if (holder.registries.get(key) === registry) {
                    holder.registries.remove(key)
                    val map = registry.performSave()
                    if (map.isEmpty()) {
                        holder.savedStates.remove(key)
                    } else {
                        holder.savedStates[key] = map
                    }
                }
            }
            else -> {
                (owner as StateContainer).remove(key)
                (effect as KeyTracker).keys.remove(key)
            }
        }
    }
}
