// Stand-in for Compose foundation's scrollable modifier by its shrunk name (gestures.a_2.b, with its
// default mask): the element keeps the state it scrolls.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?, mask: Int): Modifier =
        modifier.scrollable(state, orientation, mask and 4 != 0 || enabled)
}
