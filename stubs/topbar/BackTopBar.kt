// Stand-in for kotlin.ranges' coerceAtMost on floats, as the shrinker merged it (package topbar).
package topbar

object BackTopBar {
    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
