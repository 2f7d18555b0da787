// Stand-in for kotlin.Triple (as core.StateTriple, read by Java through its fields): three values.
package core

class StateTriple<out A, out B, out C>(@JvmField val first: A, @JvmField val second: B, @JvmField val third: C)
