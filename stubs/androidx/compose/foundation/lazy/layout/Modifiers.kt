// Stand-in for Compose foundation's lazy layout modifiers by their shrunk names (a_2): a the
// beyond-bounds modifier, b the semantics modifier. Each adds its element, with its values.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object a_2 {
    @JvmStatic
    fun a(beyondBoundsState: Any?, beyondBoundsInfo: Any?, reverseLayout: Boolean, orientation: t.o0_2): Modifier =
        Modifier.named("lazyLayoutBeyondBounds", beyondBoundsState, reverseLayout, orientation)

    @JvmStatic
    fun b(modifier: Modifier, itemProvider: Any?, semanticState: Any?, orientation: t.o0_2, userScrollEnabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.named("lazyLayoutSemantics", semanticState, orientation, userScrollEnabled, reverseScrolling)
}
