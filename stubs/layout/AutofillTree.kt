// Stand-in for Compose UI's rect manager as the autofill listener asks it (withRect hands a node's
// left, top, right and bottom to the block once the node is laid out). Nothing is laid out here,
// so no rect is known and the block is not called.
package layout

class AutofillTree {
    val rects = Rects()

    class Rects {
        private val known = HashMap<Int, IntArray>()

        fun withRect(id: Int, block: (Int, Int, Int, Int) -> Unit) {
            known[id]?.let { block(it[0], it[1], it[2], it[3]) }
        }
    }
}
