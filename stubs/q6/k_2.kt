// Stand-in for a class (shrunk name q6.k_2) whose static state a holder touches before use (a).
package q6

object k_2 {
    @JvmField val a = Any()
}
