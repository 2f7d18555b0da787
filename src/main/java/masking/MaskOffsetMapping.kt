package masking

import androidx.compose.ui.text.input.OffsetMapping

/** The cursor's place between the typed text and the same shown through [mask] ([maskChar] the places). */
class MaskOffsetMapping(private val mask: String, private val maskChar: Char) : OffsetMapping {
    // The shown place just after the offset-th typed character (the mask's literals before it included).
    override fun originalToTransformed(offset: Int): Int {
        if (offset <= 0) return 0
        var seen = 0
        mask.forEachIndexed { i, c -> if (c == maskChar && ++seen == offset) return i + 1 }
        return mask.length
    }

    // How many places of the mask come before the shown offset.
    override fun transformedToOriginal(offset: Int): Int = mask.take(offset).count { it == maskChar }
}
