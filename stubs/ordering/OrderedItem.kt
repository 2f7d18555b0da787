// Stand-in for a shrunk library item that SortComparator orders by order.
package ordering

open class OrderedItem(@JvmField val order: Int)
