// Stand-in for kotlin.ranges' Float.coerceAtMost under the name some bodies use.
package ranges

object FloatRanges {
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
