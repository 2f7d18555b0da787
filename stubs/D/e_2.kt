// Stand-in for Compose UI's Dp constructor as the decompiled bodies call it (shrunk name D.e_2:
// `a(16)` is 16.dp as a plain float, the unboxed Dp).
package D

object e_2 {
    @JvmStatic fun a(value: Int): Float = value.toFloat()
}
