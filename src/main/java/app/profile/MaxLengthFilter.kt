/*
 * Forwards an edit to onChange only if it fits maxLength, removing every space first when
 * stripSpaces is true.
 */
package app.profile

class MaxLengthFilter(
    private val maxLength: Int,
    private val onChange: (String) -> Unit,
    private val stripSpaces: Boolean,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Length is checked before spaces are stripped, so "ab cd" with maxLength 4 is rejected
        // even though "abcd" would fit.
        if (newValue.length <= maxLength) {
            val processed = if (stripSpaces) {
                val trimmed = newValue.replace(" ", "")
                if (trimmed != newValue) trimmed else newValue
            } else {
                newValue
            }
            onChange(processed)
        }
    }
}
