// Stand-in for Compose UI's node types: TraversableNode (K its traverse key) and the layout node
// (shrunk name c: b its semantics id, F its modifier nodes, G its parent, q0 the comparator that orders siblings by z-index, then by
// place order). There is no node tree here.
package androidx.compose.ui.node

interface TraversableNode {
    fun K(): Any
}

class c(@JvmField val b: Int) {
    /** Its modifier nodes: d the tail, e the head. */
    @JvmField val F: NodeChain = NodeChain()
    var parent: c? = null
    var zIndex = 0f
    var placeOrder = 0

    /** Its semantics configuration (m), if it has one. */
    var semanticsConfiguration: semantics.SemanticsConfiguration? = null

    fun m(): semantics.SemanticsConfiguration? = semanticsConfiguration

    /** Its parent layout node. */
    fun G(): c? = parent

    companion object {
        @JvmField val q0: Comparator<c> = compareBy<c> { it.zIndex }.thenBy { it.placeOrder }
    }
}

/** A layout node's modifier nodes: d the tail, e the head. */
class NodeChain {
    @JvmField val e: a0.d = a0.d()
    @JvmField val d: a0.d = e
}
