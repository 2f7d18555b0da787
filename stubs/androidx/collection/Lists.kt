// Stand-in for androidx.collection's IntList/MutableIntList and MutableObjectList (collection-jvm
// is served only from Google's repository): growable lists over a plain array.
package androidx.collection

open class IntList internal constructor() {
    internal var content = IntArray(8)
    internal var count = 0

    val size: Int get() = count

    fun isEmpty() = count == 0

    operator fun get(index: Int): Int {
        if (index !in 0 until count) throw IndexOutOfBoundsException("Index $index must be in 0..${count - 1}")
        return content[index]
    }

    operator fun contains(element: Int): Boolean = (0 until count).any { content[it] == element }
}

/**
 * Only add is here, unlike the library's MutableIntList, which also has set, remove, clear and
 * addAll.
 */
class MutableIntList : IntList() {
    fun add(element: Int): Boolean {
        if (count == content.size) content = content.copyOf(count * 2)
        content[count++] = element
        return true
    }
}

fun mutableIntListOf(): MutableIntList = MutableIntList()

class MutableObjectList<E> {
    private val content = ArrayList<E>()

    val size: Int get() = content.size

    operator fun get(index: Int): E = content[index]

    fun add(element: E): Boolean = content.add(element)

    fun remove(element: E): Boolean = content.remove(element)

    fun forEach(block: (E) -> Unit) = content.forEach(block)
}
