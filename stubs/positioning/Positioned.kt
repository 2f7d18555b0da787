// Stand-in for a shrunk library item that SortComparator orders by position.
package positioning

open class Positioned(@JvmField val position: Int)
