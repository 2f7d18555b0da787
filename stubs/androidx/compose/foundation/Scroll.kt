// Stand-in for Compose foundation's scroll state and scroll modifiers. Nothing is laid out, so the
// scroll range is never measured: maxValue stays at Compose's value before the first layout
// (Int.MAX_VALUE) and a scroll moves the value within 0..maxValue at once.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.named

class ScrollState(initial: Int) : DefaultScrollableState({ 0f }) {
    private val valueState = mutableIntStateOf(initial)
    val value: Int get() = valueState.intValue
    var maxValue: Int = Int.MAX_VALUE
        internal set

    override fun dispatchRawDelta(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val used = target - value
        valueState.intValue = target.toInt()
        return used
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())
    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = named("verticalScroll", state, enabled)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = named("horizontalScroll", state, enabled)
