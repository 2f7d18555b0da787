// Stand-in for Compose UI's invalidateDraw(node): nothing is drawn here, so it only counts.
package ui.node

object DrawInvalidation {
    var count = 0

    fun invalidate(node: Any) {
        count++
    }
}
