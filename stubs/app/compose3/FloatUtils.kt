// Stand-in for Compose UI's float helpers (package app.compose3): ceilToInt rounds up to an Int.
package app.compose3

object FloatUtils {
    @JvmStatic
    fun ceilToInt(value: Float): Int = kotlin.math.ceil(value).toInt()
}
