// Stand-in for Compose UI's TextDecoration (shrunk name S0.l; TextDecoration is a typealias of it).
// The static fields: b None, c Underline, d LineThrough.
package S0

import androidx.compose.runtime.Immutable

@Immutable
class l private constructor(val mask: Int) {
    operator fun plus(decoration: l) = l(mask or decoration.mask)
    operator fun contains(other: l) = mask or other.mask == mask
    override fun equals(other: Any?) = other is l && other.mask == mask
    override fun hashCode() = mask
    override fun toString() = when (mask) {
        0 -> "TextDecoration.None"
        1 -> "TextDecoration.Underline"
        2 -> "TextDecoration.LineThrough"
        else -> "TextDecoration.Combined"
    }

    companion object {
        @JvmField val b = l(0)
        @JvmField val c = l(1)
        @JvmField val d = l(2)
        val None get() = b
        val Underline get() = c
        val LineThrough get() = d
    }
}
