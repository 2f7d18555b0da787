// Stand-in for Compose foundation's KeyboardOptions (shrunk E.s0_2): values a text field keeps. The
// compiled constructor takes capitalization, keyboard type and IME action as ints with its default
// mask (bit 0 capitalization, bit 2 keyboard type).
package E

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

@Immutable
data class s0_2(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: Int = 0,
) {
    constructor(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) : this(
        if (mask and 1 != 0) KeyboardCapitalization.None else KeyboardCapitalization(capitalization),
        null,
        if (mask and 4 != 0) KeyboardType.Text else KeyboardType(keyboardType),
        if (mask and 8 != 0) 0 else imeAction,
    )

    companion object {
        val Default = s0_2()
    }
}
