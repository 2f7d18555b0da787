// Thin forwarders for Compose UI's ComposeUiNode.Companion (see z0/h.kt) under the names the
// profile screen's compiled body uses: the node factory and the setters of its measure policy,
// composition locals, composite key hash and modifier.
package app.node

object NodeUpdaters {
    @JvmField val nodeFactory = z0.h.b
    @JvmField val setMeasurePolicy = z0.h.e
    @JvmField val setCompositionLocals = z0.h.d
    @JvmField val setCompositeKeyHash = z0.h.f
    @JvmField val setModifier = z0.h.c
}
