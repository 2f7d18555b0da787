package runtime

import java.util.ConcurrentModificationException

/**
 * Each group takes 5 ints. This reads slot 4 of the group at index; slot 3 holds its size.
 */
internal fun dataAnchor(groups: IntArray, index: Int) =
    groups[index * 5 + 4]

@Suppress("NOTHING_TO_INLINE")
internal inline fun anchorIndex(anchors: ArrayList<Anchor>, index: Int, effectiveSize: Int) =
    searchAnchors(anchors, index, effectiveSize).let {
        // Turns a miss back into its insertion point, for example -4 becomes 3.
        if (it < 0) -(it + 1) else it
    }


internal fun nodeCount(groups: IntArray, index: Int): Int {
    val address = index * 5
    return groups[address + 1] and 0x03ffffff
}

internal fun setNodeCount(index: Int, count: Int, groups: IntArray) {
    val nodeCountOffset = index * 5 + 1
    // Keeps the top 6 bits of slot 1. The count must fit the low 26 bits, or it runs into them.
    groups[nodeCountOffset] = count or (groups[nodeCountOffset] and 0xfc000000.toInt())
}

/**
 * Binary search of [anchors] by location; negative locations are counted from [effectiveSize].
 * Returns -(insertion point + 1) when no anchor has the location [index].
 */
internal fun searchAnchors(anchors: ArrayList<Anchor>, index: Int, effectiveSize: Int): Int {
    var low = 0
    var high = anchors.size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        var midVal = anchors[mid].location
        // A location of -2 with an effectiveSize of 10 is compared as 8.
        if (midVal < 0) midVal += effectiveSize
        val cmp = midVal.compareTo(index)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

internal fun throwConcurrentModification(): Nothing {
    throw ConcurrentModificationException()
}
