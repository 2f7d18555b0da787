// Stand-in for a shrunk library entry that SortComparator orders by sortKey (descending).
package entries

open class Entry(@JvmField val sortKey: Long)
