package callbacks

/** A lazy list's per-index lambda by [kind]: 2, the content type of items[index] (its class). */
class ListCallback(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind == 2) { "list callback $kind" }
        return items[index]?.let { it::class }
    }
}
