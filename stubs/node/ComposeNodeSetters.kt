// Stand-in for Compose UI's ComposeUiNode.Companion under the names the order screen uses (package
// node): the node constructor and its setters, those of z0.h.
package node

object ComposeNodeSetters {
    @JvmField val factory = z0.h.b
    @JvmField val setModifier = z0.h.c
    @JvmField val setCompositionLocals = z0.h.d
    @JvmField val setMeasurePolicy = z0.h.e
    @JvmField val setCompositeKeyHash = z0.h.f
}
