package tabs

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** The tab indicator's offset: [left] (animated) as the x of the offset, in pixels ([kind] is its call site's number). */
class IndicatorOffset(private val left: State<Dp>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = IntOffset(with(density as Density) { left.value.roundToPx() }, 0)
}
