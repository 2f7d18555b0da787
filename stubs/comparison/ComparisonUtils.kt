// Stand-in for the shrunk comparisons helper (kotlin.comparisons' compareValues): forwards to it.
package comparison

object ComparisonUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
