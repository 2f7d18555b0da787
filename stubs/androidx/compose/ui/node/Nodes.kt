// Stand-in for Compose UI's node types: TraversableNode (K its traverse key) and the layout node
// (shrunk name c: b its semantics id, q0 the comparator that orders siblings by z-index, then by
// place order). There is no node tree here.
package androidx.compose.ui.node

interface TraversableNode {
    fun K(): Any
}

class c(@JvmField val b: Int) {
    var zIndex = 0f
    var placeOrder = 0

    companion object {
        @JvmField val q0: Comparator<c> = compareBy<c> { it.zIndex }.thenBy { it.placeOrder }
    }
}
