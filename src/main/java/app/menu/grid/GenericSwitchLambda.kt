/*
 * Function object whose kind selects one fixed branch on every call; value is only read, never
 * changed.
 */
package app.menu.grid

class GenericSwitchLambda(
    private val kind: Int,
    private val value: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each cast throws on an argument of the wrong type; kinds 0 and 1 also throw on an
        // out-of-range index, otherwise they return null.
        return when (kind) {
            0 -> { p1 as Int; (value as List<*>)[p1]; null }
            1 -> { p1 as Int; (value as List<*>)[p1]; null }
            2 -> { p1 as Throwable; value }
            3 -> { p1 as Throwable; value }
            4 -> p1 == value
            5 -> { p1 as Int; value }
            6 -> { p1 as Int; value }
            7 -> { p1 as Int; value }
            else -> { p1 as Int; value }
        }
    }
}
