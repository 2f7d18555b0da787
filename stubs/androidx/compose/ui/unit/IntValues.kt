// Stand-in for Compose UI's Constraints, IntOffset and IntSize: the values, packed as plain fields.
package androidx.compose.ui.unit

import androidx.compose.runtime.Immutable

@Immutable
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}

@Immutable
data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

/** IntSize's class is the shrunk U0.k_2 (boxed IntSize) that the decompiled bodies name. */
typealias IntSize = U0.k_2

fun IntSize(width: Int, height: Int) = U0.k_2((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
