// Stand-in for Compose foundation's snap fling behavior (shrunk name h): a fling behavior that keeps
// its layout provider and specs; no fling happens here, so a fling moves nothing.
package androidx.compose.foundation.gestures.snapping

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior

interface SnapLayoutInfoProvider

class h(
    val snapLayoutInfoProvider: SnapLayoutInfoProvider,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val snapAnimationSpec: AnimationSpec<Float>,
) : TargetedFlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = initialVelocity
}
