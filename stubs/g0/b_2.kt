// Stand-in for Compose UI's geometry Rect under its shrunk name (g0.b_2): a left, b top, c_2 right,
// d bottom.
package g0

data class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c_2: Float, @JvmField val d: Float)
