// Stand-in for Compose UI's internal error helpers (shrunk name w0.a_2): b throws IllegalStateException.
package w0

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
