// Stand-in for Glide's pool factory holder (shrunk name H0.a_2): c_2 the job source, d its context.
package H0

class a_2(@JvmField val c_2: Any?, @JvmField val d: Any?)
