// Stand-in for the stdlib's Char.isWhitespace as b_2.S/T call it.
package chars

object CharClasses {
    fun isSpace(c: Char): Boolean = c.isWhitespace()
}
