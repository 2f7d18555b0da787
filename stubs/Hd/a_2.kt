// Stand-in for Guava's Preconditions under its shrunk name (Hd.a_2): i is checkArgument with one
// long argument for the message template.
package Hd

object a_2 {
    @JvmStatic
    fun i(argument: Long, template: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(h7.p_2.O(template, argument))
    }
}
