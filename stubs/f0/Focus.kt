// Stand-ins for Compose UI's focus internals, by their shrunk names: p_2 the focus states; r_2 a
// focus target node (Q1 its state, R1 its invalidation, a its modifier node); g_2 the focus
// invalidation manager (b the callback after a batch, c the active target, d the pending targets,
// e the pending event nodes, f whether a batch is scheduled); j_2 a focus-changed node (c_2 its
// callback, f its target, l its last state). No focus tree runs here.
package f0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import java.util.concurrent.atomic.AtomicReference

enum class p_2 : FocusState { Active, ActiveParent, Captured, Inactive }

open class r_2 : a0.d() {
    @JvmField val a: a0.d = this
    var focusState: p_2 = p_2.Inactive

    fun Q1(): p_2 = focusState

    fun R1() = Unit
}

class g_2(@JvmField val b: () -> Unit) {
    @JvmField val c: AtomicReference<r_2?> = AtomicReference(null)
    @JvmField val d: MutableSet<r_2> = LinkedHashSet()
    @JvmField val e: MutableSet<FocusEventModifierNode> = LinkedHashSet()
    @JvmField var f: Boolean = false
}

class j_2(@JvmField val c_2: () -> Unit, @JvmField val f: r_2) {
    @JvmField var l: p_2? = null
}
