package entrylist

import entrysource.SourceEntry

/** An entry of a list as it shows. */
data class EntryItem(val type: Int, val id: String, val title: String, val subtitle: String?, val isEnabled: Boolean, val isVisible: Boolean)

/** Orders entries by their type. */
class EntryComparator : Comparator<SourceEntry> {
    override fun compare(a: SourceEntry, b: SourceEntry): Int = a.type.compareTo(b.type)
}
