// Stand-in for Room's Migration (shrunk name L1.a_2): a the start version, b the end version.
package L1

abstract class a_2(@JvmField val a: Int, @JvmField val b: Int)
