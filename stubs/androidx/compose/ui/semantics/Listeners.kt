// Stand-in for Compose UI's semantics listener type (told when a node's semantics change); there is
// no semantics tree here.
package androidx.compose.ui.semantics

interface SemanticsListener {
    /** The node's semantics changed; the old configuration is given. */
    fun b(layoutNode: androidx.compose.ui.node.c, oldConfiguration: semantics.SemanticsConfiguration?)
}
