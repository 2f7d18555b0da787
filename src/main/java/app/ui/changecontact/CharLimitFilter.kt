/*
 * Two filters forward input only when it is empty or fully matches pattern, cut to as many
 * characters as source holds limitChar.
 */
package app.ui.changecontact

import androidx.compose.ui.text.input.TextFieldValue

class CharLimitFilter(
    private val source: String,
    private val pattern: Regex,
    private val limitChar: Char,
    private val onFiltered: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val text = value.annotatedString.text
        if (text.isEmpty() || pattern.matches(text)) {
            // Example: source "(###) ###-####" with limitChar '#' counts 10, so eleven matching
            // digits arrive as the first ten.
            onFiltered(text.take(source.count { it == limitChar }))
        }
    }
}

class CharLimitTextFilter(
    private val source: String,
    private val pattern: Regex,
    private val limitChar: Char,
    private val onFiltered: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.isEmpty() || pattern.matches(value)) {
            onFiltered(value.take(source.count { it == limitChar }))
        }
    }
}
