/*
 * Views one group of a slot table at a fixed index and iterates its children, refusing to iterate
 * once the table's version differs from the one captured at creation.
 */
package runtime

import androidx.compose.runtime.tooling.CompositionGroup

internal class SlotGroup(
    val table: SlotTable,
    val index: Int,
    val version: Int
) : CompositionGroup, Iterable<CompositionGroup> {

    override fun iterator(): Iterator<CompositionGroup> {
        if (table.version != this.version) throwConcurrentModification()
        val groups = table.sourceInformationMap
        var anchor: Anchor? = null
        if (groups != null) {
            if (table.writer) reportRuntimeError("use active SlotWriter to crate an anchor for location instead")
            if (index in 0 until table.groupsSize) {
                val anchorIndex = searchAnchors(table.anchors, index, table.groupsSize)
                if (anchorIndex >= 0) anchor = table.anchors[anchorIndex]
            }
            // The source information of the group is looked up, but the result is not used.
            if (anchor != null) groups[anchor]
        }
        // Children follow the group directly, starting at index + 1; the end is index plus the
        // group size held in slot 3 of its five ints.
        return GroupIterator(table, this.index + 1, this.index + table.groups[this.index * 5 + 3])
    }
}
