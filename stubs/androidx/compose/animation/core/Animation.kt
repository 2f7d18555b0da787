// Stand-in for Compose animation core: animation specs are values that are kept, and an Animatable
// takes its target at once (no frames run here), so a run sees the end state of every animation.
package androidx.compose.animation.core

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

@Immutable
data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0) : FiniteAnimationSpec<T>

@Immutable
data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

interface DecayAnimationSpec<T>

abstract class AnimationVector

class AnimationVector1D(val value: Float) : AnimationVector()

/** A value that animates to its targets; here it takes each target at once. */
class Animatable<T, V : AnimationVector> internal constructor(initialValue: T, @Suppress("UNUSED_PARAMETER") typeConverter: Unit) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = SpringSpec()) {
        snapTo(targetValue)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, Unit)
