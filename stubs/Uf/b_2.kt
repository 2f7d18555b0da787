// Stand-in for okio's hex digit decoding (shrunk Uf.b_2.a): the value of one hex digit.
package Uf

object b_2 {
    @JvmStatic
    fun a(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}
