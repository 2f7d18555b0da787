// Stand-in for Compose UI's ComposeUiNode.Companion under the readable names the screens use
// (package app.compose.node): the node constructor and its setters, those of z0.h.
package app.compose.node

object ComposeNodeSetters {
    @JvmField val nodeFactory = z0.h.b
    @JvmField val setModifier = z0.h.c
    @JvmField val setLocalMap = z0.h.d
    @JvmField val setMeasurePolicy = z0.h.e
    @JvmField val setKeyHash = z0.h.f
}
