/*
 * Reads the list element at the index, throwing when out of range; returns null.
 */
package app.ui.departments

internal class ListIndexCheck(private val kind: Int, private val list: List<*>) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        list[index]
        return null
    }
}
