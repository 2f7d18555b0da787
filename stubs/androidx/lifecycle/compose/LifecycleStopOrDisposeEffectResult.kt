// Stand-in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult (an AAR): what a
// LifecycleStartEffect runs on ON_STOP or when it leaves the composition.
package androidx.lifecycle.compose

interface LifecycleStopOrDisposeEffectResult {
    fun runStopOrDisposeEffect()
}
