// Stand-in for androidx.collection's MutableIntSet (add, remove).
package collection

class IntSet {
    private val values = HashSet<Int>()

    fun add(value: Int): Boolean = values.add(value)

    fun remove(value: Int): Boolean = values.remove(value)
}
