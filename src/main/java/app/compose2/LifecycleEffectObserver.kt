/*
 * Runs an effect from ON_START until ON_STOP and keeps its result in a Ref shared with
 * DisposableEffectHandle kind 0, so disposal can stop an effect that is still running.
 */
package app.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    val effectResult: RegistryLifecycleOwner,
    val effectHolder: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>,
    val effectFactory: (RegistryLifecycleOwner) -> LifecycleStopOrDisposeEffectResult
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The factory gets the stored RegistryLifecycleOwner, not the owner from the
                // event.
                effectHolder.element =
                    effectFactory(effectResult)
            }

            Lifecycle.Event.ON_STOP -> {
                effectHolder.element?.runStopOrDisposeEffect()
                // Clearing the Ref after the stop keeps a later dispose from running the same stop
                // effect again.
                effectHolder.element = null
            }

            else -> // Do nothing
                Unit
        }
    }
}
