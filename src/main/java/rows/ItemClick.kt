package rows

/** A tapped row: its [position] and [item]. */
class ItemClick(val position: Int, val item: Any?)

/** What a list calls when a row is tapped. */
fun interface ItemClickListener {
    fun onItemClick(position: Int, item: Any?)
}
