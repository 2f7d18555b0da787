// Stand-in for Compose UI's Constraints accessors on a packed value (package app.unit): here the
// packed Long holds minWidth, maxWidth, minHeight and maxHeight in 16 bits each (0xFFFF unbounded).
package app.unit

object ConstraintValues {
    private const val INFINITY = 0xFFFF

    private fun part(cells: Long, index: Int): Int = ((cells shr (16 * (3 - index))) and 0xFFFF).toInt()

    /** Packs the four bounds; Int.MAX_VALUE (unbounded) is kept as 0xFFFF. */
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        listOf(minWidth, maxWidth, minHeight, maxHeight).fold(0L) { packed, v -> (packed shl 16) or v.coerceAtMost(INFINITY).toLong() }

    @JvmStatic fun minWidth(cells: Long): Int = part(cells, 0)

    @JvmStatic fun maxWidth(cells: Long): Int = part(cells, 1).let { if (it == INFINITY) Int.MAX_VALUE else it }

    @JvmStatic fun maxHeight(cells: Long): Int = part(cells, 3).let { if (it == INFINITY) Int.MAX_VALUE else it }

    @JvmStatic fun hasBoundedWidth(cells: Long): Boolean = part(cells, 1) != INFINITY
}
