// Stand-in for a shrunk one-argument callback (A.k0_2): invoke hands on the value.
package A

fun interface k0_2 {
    fun invoke(value: Any?): Any?
}
