// Stand-in for Compose UI's Dp, TextUnit (sp, em) and Density: the values, with the arithmetic the
// code uses. TextUnit is packed as in Compose (type in the high 32 bits, the float in the low ones).
package androidx.compose.ui.unit


import androidx.compose.runtime.Immutable

/** Dp's class is the shrunk U0.e_2 (boxed Dp, `a` its value) that the decompiled bodies name. */
typealias Dp = U0.e_2

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(toFloat())

@Immutable
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSp: Boolean get() = packedValue ushr 32 == 1L
    val isEm: Boolean get() = packedValue ushr 32 == 2L
    val isUnspecified: Boolean get() = packedValue ushr 32 == 0L
    operator fun times(other: Float) = pack(packedValue ushr 32, value * other)
    operator fun div(other: Float) = pack(packedValue ushr 32, value / other)
    override fun toString() = when {
        isSp -> "$value.sp"
        isEm -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified = pack(0L, Float.NaN)
    }
}

fun pack(type: Long, value: Float) = TextUnit((type shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL))

val Int.sp: TextUnit get() = pack(1L, toFloat())
val Float.sp: TextUnit get() = pack(1L, this)
val Double.sp: TextUnit get() = pack(1L, toFloat())
val Int.em: TextUnit get() = pack(2L, toFloat())
val Float.em: TextUnit get() = pack(2L, this)
val Double.em: TextUnit get() = pack(2L, toFloat())

val TextUnit.isUnspecified: Boolean get() = packedValue ushr 32 == 0L

@Immutable
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    /** roundToPx of a Dp passed as its plain float value. */
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * fontScale * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
