// Stand-in for a shrunk library key and value pair; SortComparator orders by the value's intValue.
package pairs

open class KeyValuePair(@JvmField val key: Any?, @JvmField val value: Any?)
