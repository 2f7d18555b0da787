// Stand-in for the Kotlin standard library's ListBuilder (shrunk name ud.b_2), as buildList makes
// and finishes one: the constructor takes the first capacity (10 by default), E checks that it may
// still change, c marks it read-only, b is its length, d the shared empty list.
package ud

class b_2(initialCapacity: Int) : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>(initialCapacity)

    @JvmField var c = false

    val b: Int get() = items.size

    override val size: Int get() = items.size

    fun E() {
        if (c) throw UnsupportedOperationException()
    }

    override fun get(index: Int): Any? = items[index]

    override fun set(index: Int, element: Any?): Any? {
        E()
        return items.set(index, element)
    }

    override fun add(index: Int, element: Any?) {
        E()
        items.add(index, element)
    }

    override fun removeAt(index: Int): Any? {
        E()
        return items.removeAt(index)
    }

    companion object {
        @JvmField val d = b_2(0).apply { c = true }
    }
}
