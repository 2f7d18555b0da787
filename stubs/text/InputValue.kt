// Stand-in for Compose's TextFieldValue constructor in its $default form (as text.InputValue): bit 2
// of [mask] leaves the selection at the text's start, bit 4 the composition empty.
package text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun InputValue(mask: Int, text: String, selection: Long): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
