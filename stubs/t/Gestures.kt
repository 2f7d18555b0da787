// Stand-in for Compose foundation gestures' shrunk names (shrunk package t): o0_2 Orientation, N0_2
// (a animateScrollBy, whose scroll happens at once; e rememberScrollableState).
package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

enum class o0_2 { Vertical, Horizontal }

object N0_2 {
    /** animateScrollBy(state, value, animationSpec): scrolls by value at once; returns what was used. */
    @JvmStatic
    suspend fun a(state: ScrollableState, value: Int, animationSpec: AnimationSpec<Float>): Float = state.scrollBy(value.toFloat())

    /** rememberScrollableState(consumeScrollDelta). */
    @JvmStatic
    fun e(consumeScrollDelta: Function1<*, *>, composer: Composer, changed: Int): ScrollableState {
        @Suppress("UNCHECKED_CAST")
        val consume = consumeScrollDelta as (Float) -> Float
        return remember { DefaultScrollableState { consume(it) } }
    }
}
