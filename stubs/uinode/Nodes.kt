// Stand-ins for Compose UI's layout node members as the merged b_2 calls them (package uinode): the
// node constructor and setters of ComposeUiNode (z0.h here), and a node's coordinator chain, which
// is never attached since nothing is laid out.
package uinode

import dragdrop.DropTargetNode

object NodeSetters {
    @JvmField val constructor = z0.h.b
    @JvmField val setModifier = z0.h.c
    @JvmField val setLocalMap = z0.h.d
    @JvmField val setMeasurePolicy = z0.h.e
    @JvmField val setKeyHash = z0.h.f
}

class Coordinator {
    val tail: Coordinator get() = this
    val isAttached: Boolean get() = false
    fun toRootOffset(offset: Long): Long = offset
}

class NodeChain(val coordinator: Coordinator)

class LayoutNodeRef(val nodeChain: NodeChain)

object Nodes {
    fun layoutNodeOf(node: DropTargetNode): LayoutNodeRef = LayoutNodeRef(NodeChain(Coordinator()))
}
