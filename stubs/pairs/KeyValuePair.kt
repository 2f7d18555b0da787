// Stand-in for a shrunk library key and value pair; SortComparator orders by the value's intValue.
package pairs

open class KeyValuePair<out K, out V>(@JvmField val key: K, @JvmField val value: V)
