// Stand-in for Compose animation's visibility and content animations: AnimatedVisibility runs its
// content while visible, AnimatedContent shows its target state; the transitions are kept as values
// (nothing moves here).
package androidx.compose.animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/** An enter transition: the effects it is made of, by name with their values. */
@Immutable
class EnterTransition internal constructor(val effects: List<Pair<String, List<Any?>>>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(effects + enter.effects)
    override fun toString() = "EnterTransition$effects"
}

@Immutable
class ExitTransition internal constructor(val effects: List<Pair<String, List<Any?>>>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(effects + exit.effects)
    override fun toString() = "ExitTransition$effects"
}

private fun enter(name: String, vararg values: Any?) = EnterTransition(listOf(name to values.toList()))
private fun exit(name: String, vararg values: Any?) = ExitTransition(listOf(name to values.toList()))

/**
 * The default spec here is a plain SpringSpec(), whereas the library's fadeIn and fadeOut default
 * to a spring with medium-low stiffness.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = SpringSpec(), initialAlpha: Float = 0f) = enter("fadeIn", animationSpec, initialAlpha)
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = SpringSpec(), targetAlpha: Float = 0f) = exit("fadeOut", animationSpec, targetAlpha)
fun expandVertically(animationSpec: FiniteAnimationSpec<Any> = SpringSpec<Any>()) = enter("expandVertically", animationSpec)
fun shrinkVertically(animationSpec: FiniteAnimationSpec<Any> = SpringSpec<Any>()) = exit("shrinkVertically", animationSpec)

fun scaleIn(
    animationSpec: FiniteAnimationSpec<Float> = SpringSpec(),
    initialScale: Float = 0f,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
) = enter("scaleIn", animationSpec, initialScale, transformOrigin)

fun scaleOut(
    animationSpec: FiniteAnimationSpec<Float> = SpringSpec(),
    targetScale: Float = 0f,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
) = exit("scaleOut", animationSpec, targetScale, transformOrigin)

fun slideInVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = SpringSpec(),
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
) = enter("slideInVertically", animationSpec, initialOffsetY)

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = SpringSpec(),
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
) = exit("slideOutVertically", animationSpec, targetOffsetY)

@Immutable
data class SizeTransform(val clip: Boolean = true)

@Immutable
data class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, val sizeTransform: SizeTransform? = SizeTransform())

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

/**
 * This returns a copy with the new size transform, whereas the library sets it on the same
 * ContentTransform and returns that one.
 */
infix fun ContentTransform.using(sizeTransform: SizeTransform?) = copy(sizeTransform = sizeTransform)

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

private object VisibilityScope : AnimatedContentScope

/** Runs content while visible (a hidden one leaves the composition at once). */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) modifier.clicks { VisibilityScope.content() }
}

/** Shows the content of the target state (the transition between states is not run). */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    modifier.clicks { key(targetState) { VisibilityScope.content(targetState) } }
}

/**
 * The decay here holds no density or curve, unlike the library's, which builds its spline decay
 * from the current screen density.
 */
@Composable
fun <T> rememberSplineBasedDecay(): DecayAnimationSpec<T> = SplineBasedDecay()

private class SplineBasedDecay<T> : DecayAnimationSpec<T>
