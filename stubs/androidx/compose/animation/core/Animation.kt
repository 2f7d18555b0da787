// Stand-in for Compose animation core: animation specs are values that are kept, and an Animatable
// takes its target at once (no frames run here), so a run sees the end state of every animation.
package androidx.compose.animation.core

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

/** Maps an animation's time fraction to its value fraction. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier easing through (0, 0), (a, b), (c, d), (1, 1). */
@Immutable
data class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bezier(a, c, mid) < fraction) lo = mid else hi = mid
        }
        return bezier(b, d, (lo + hi) / 2)
    }
}

val FastOutSlowInEasing: Easing get() = q.v_2.a

@Immutable
data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>

@Immutable
data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

interface DecayAnimationSpec<T>

abstract class AnimationVector

class AnimationVector1D(val value: Float) : AnimationVector()

/** Converts a value to and from its animation vector. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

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
