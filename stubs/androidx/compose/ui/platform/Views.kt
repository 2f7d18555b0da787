// Stand-in for Compose UI's AndroidComposeView (the view a composition lives in; ComposeView is the
// one this stand-in makes; B, a pending measure and layout pass, has none to run here) and b1_2, the content-capture state: a the layout direction, b the set
// of node ids it has seen.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

open class AndroidComposeView(context: Context) : FrameLayout(context) {
    fun B() = Unit
}

class b1_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField val b = IdSet()

    class IdSet {
        val ids = HashSet<Int>()
        fun b(id: Int) = id in ids
    }
}
