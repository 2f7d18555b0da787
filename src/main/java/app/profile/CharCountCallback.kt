/*
 * Passes each incoming string to onValue unchanged when countChars is true; otherwise first passes
 * it, with the count of target in source, through o_2.l0.
 */
package app.profile

class CharCountCallback(
    private val countChars: Boolean,
    private val onValue: (String) -> Unit,
    private val source: String,
    private val target: Char,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val displayValue = if (!countChars) {
            val count = source.count { char -> char == target }
            kotlin.text.o_2.l0(count, it)
        } else {
            it
        }
        onValue(displayValue)
    }
}
