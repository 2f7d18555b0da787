// Stand-in for Compose UI's ComposeUiNode.Companion (shrunk name z0.h): b the node constructor,
// and the setters c (modifier), d (composition locals), e (measure policy), f (composite key hash).
// s_2 and g_2 are their classes. The node (UiNode) keeps what is set on it; nothing lays it out.
package z0

class UiNode {
    var modifier: Any? = null
    var locals: Any? = null
    var measurePolicy: Any? = null
    var compositeKeyHash: Int = 0
}

class s_2 internal constructor() : Function0<UiNode> {
    override fun invoke() = UiNode()
}

class g_2 internal constructor(private val set: UiNode.(Any?) -> Unit) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) = (node as UiNode).set(value)
}

object h {
    @JvmField val b = s_2()
    @JvmField val c = g_2 { modifier = it }
    @JvmField val d = g_2 { locals = it }
    @JvmField val e = g_2 { measurePolicy = it }
    @JvmField val f = g_2 { compositeKeyHash = it as Int }
}
