package app.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The end of a DisposableEffect that paired [lifecycle] with [observer]: the observer is removed.
 * Kind 8 is OrderActionLambda's kind 7 (its one caller).
 */
class ObserverDisposer(private val kind: Int, private val lifecycle: Any, private val observer: Any) : DisposableEffectResult {
    override fun dispose() = (lifecycle as Lifecycle).removeObserver(observer as LifecycleObserver)
}
