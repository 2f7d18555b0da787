// Stand-in for Compose animation core's shrunk names as the decompiled bodies call them (shrunk
// package q): v_2 the easings (a FastOutSlowIn, b LinearOutSlowIn, d FastOutLinearIn), e_2.i tween
// with its default mask, h.a animateDpAsState, m0_2.a the Float vector converter, f0_2 a Transition
// with j0_2.c its float animation. No frame runs here, so every animation is at its target value.
package q

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

object v_2 {
    @JvmField val a: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    @JvmField val b: Easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)
    @JvmField val d: Easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
}

object e_2 {
    /** tween(durationMillis, delayMillis, easing) with its default mask. */
    @JvmStatic
    fun <T> i(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = TweenSpec(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) v_2.a else easing,
    )
}

object h {
    /** animateDpAsState(targetValue, animationSpec, label): the target at once. */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Dp> =
        mutableStateOf(Dp(targetValue))
}

object m0_2 {
    /** The Float converter. */
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = object : TwoWayConverter<Float, AnimationVector1D> {
        override val convertToVector: (Float) -> AnimationVector1D = { AnimationVector1D(it) }
        override val convertFromVector: (AnimationVector1D) -> Float = { it.value }
    }
}

/** A transition between states: d the target state, c() the current one, f() the segment between them. */
class f0_2(initialState: Any?) {
    @JvmField val d: MutableState<Any?> = mutableStateOf(initialState)

    /** No frame runs here: the transition is at its target. */
    fun c(): Any? = d.value

    fun f(): Segment = Segment(d.value, d.value)

    class Segment(val initialState: Any?, val targetState: Any?) {
        /** isTransitioningTo(initial, target). */
        fun c(initial: Any?, target: Any?) = initial == initialState && target == targetState
    }
}

/** A transition's animation: h its value. */
class TransitionAnimationState<T>(@JvmField val h: State<T>)

object j0_2 {
    /** createTransitionAnimation(transition, initialValue, targetValue, spec, converter): at the target value. */
    @JvmStatic
    fun <T> c(
        transition: f0_2, initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<T>,
        converter: TwoWayConverter<T, AnimationVector1D>, composer: Composer, changed: Int,
    ): TransitionAnimationState<T> = TransitionAnimationState(mutableStateOf(targetValue))
}
