// Stand-in for Compose foundation's pager and lazy-list drag internals (package app.compose): the
// snapping scroll state (its offset, step, current item, item size and fraction scrolled), a
// measured item being dragged (its list's layout info and packed drag delta) and the list axis.
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class Direction { Vertical, Horizontal }

abstract class ScrollBehaviorState {
    @JvmField var offset: Float = 0f
    @JvmField val snapForward: MutableState<Boolean> = mutableStateOf(true)

    abstract fun stepSize(): Int
    abstract fun currentIndex(): Int
    abstract fun itemSize(): Int
    abstract fun offsetFraction(): Float
}

interface MeasuredItem {
    fun layoutInfo(): LayoutInfo
    fun dragDelta(): Long
    fun usesVelocity(): Boolean

    interface LayoutInfo {
        fun orientation(): Direction
        fun reverseLayout(): Boolean
    }
}
