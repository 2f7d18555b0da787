// Stand-in for the stdlib's compareValues (kotlin.comparisons) under the name the Galvenor SDK's
// event comparator calls it (app.comparisons.CompareUtils).
package app.comparisons

object CompareUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
