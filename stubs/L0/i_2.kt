// Stand-in for Compose UI's FontWeight (shrunk name L0.i_2; FontWeight is a typealias of it).
package L0

import androidx.compose.runtime.Immutable

/**
 * Unlike Compose's FontWeight, which requires a weight in 1..1000, this stub accepts any Int, such
 * as 0 or 2000.
 */
@Immutable
class i_2(val weight: Int) : Comparable<i_2> {
    /** weight by its shrunk name. */
    val a: Int get() = weight

    override fun compareTo(other: i_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is i_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val a = i_2(100)
        @JvmField val b = i_2(200)
        @JvmField val c = i_2(300)
        @JvmField val d = i_2(400)
        @JvmField val e = i_2(500)
        @JvmField val f = i_2(600)
        @JvmField val g = i_2(700)
        @JvmField val h = i_2(800)
        @JvmField val i = i_2(900)
        val W100 get() = a
        val W200 get() = b
        val W300 get() = c
        val W400 get() = d
        val W500 get() = e
        val W600 get() = f
        val W700 get() = g
        val W800 get() = h
        val W900 get() = i
        val Thin get() = a
        val ExtraLight get() = b
        val Light get() = c
        val Normal get() = d
        val Medium get() = e
        val SemiBold get() = f
        val Bold get() = g
        val ExtraBold get() = h
        val Black get() = i
    }
}
