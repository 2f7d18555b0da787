// Stand-in for Compose foundation's shrunk classes as the code names them (shrunk package r):
// h0_2 MutatePriority, y0_2 ScrollState (a its value, d its maximum, as int states), u_2 BorderStroke.
// Nothing is laid out, so the maximum stays at Compose's value before the first layout.
package r

import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

enum class h0_2 { Default, UserInput, PreventUserInput }

class y0_2(initial: Int) : DefaultScrollableState({ 0f }) {
    @JvmField val a: MutableIntState = mutableIntStateOf(initial)
    @JvmField val d: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
    val value: Int get() = a.intValue
    val maxValue: Int get() = d.intValue

    /** Moves the value within 0..maxValue at once; returns the part of delta used. */
    override fun dispatchRawDelta(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val used = target - value
        a.intValue = target.toInt()
        return used
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())

    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }
}

@Immutable
data class u_2(val width: Dp, val brush: Brush)
