// Stand-in for Compose UI's ComposeUiNode.Companion under the names some bodies use: factory is the
// node constructor, the setters set the measure policy, the composition locals, the composite key
// hash and the modifier; forwards to z0.h.
package node

object NodeProperties {
    val factory get() = z0.h.b
    val setMeasurePolicy get() = z0.h.e
    val setLocalMap get() = z0.h.d
    val setKeyHash get() = z0.h.f
    val setModifier get() = z0.h.c
}
