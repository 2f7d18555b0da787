// Stand-in for a shrunk library value that SortComparator orders by value.
package measure

open class Measured(@JvmField val value: Int)
