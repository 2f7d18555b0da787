// Stand-in for Compose UI's Modifier.Node (shrunk name a0.d): c_2 its kind set, d_2 the kinds of
// the nodes below it, e its parent node, n_3 whether it is attached. There is no node tree here.
package a0

open class d {
    @JvmField var c_2: Int = 0
    @JvmField var d_2: Int = 0
    @JvmField var e: d? = null
    @JvmField var n_3: Boolean = false
}
