// Stand-in for Compose UI's DelegatableNode helpers (shrunk name z0.e_2): s, the layout node a
// modifier node belongs to (none here: no node tree runs).
package z0

object e_2 {
    @JvmStatic
    fun s(node: a0.d): androidx.compose.ui.node.c? = null
}
