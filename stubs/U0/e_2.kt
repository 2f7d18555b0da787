// Stand-in for Compose UI's Dp (shrunk name U0.e_2, the boxed Dp whose value the bodies read as
// `a`; Dp is a typealias of it).
package U0

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class e_2(val value: Float) : Comparable<e_2> {
    val a: Float get() = value
    operator fun plus(other: e_2) = e_2(value + other.value)
    operator fun minus(other: e_2) = e_2(value - other.value)
    operator fun unaryMinus() = e_2(-value)
    operator fun times(other: Float) = e_2(value * other)
    operator fun times(other: Int) = e_2(value * other)
    operator fun div(other: Float) = e_2(value / other)
    operator fun div(other: Int) = e_2(value / other)
    operator fun div(other: e_2) = value / other.value
    override operator fun compareTo(other: e_2) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        /** Dp.equals of two plain values (equals-impl0), as the merged b_2 calls it through units.DpValue. */
        fun same(a: Float, b: Float): Boolean = a == b

        val Hairline = e_2(0f)
        val Infinity = e_2(Float.POSITIVE_INFINITY)
        val Unspecified = e_2(Float.NaN)
    }
}

