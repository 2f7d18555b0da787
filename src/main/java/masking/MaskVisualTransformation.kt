/*
 * Lays typed text into a mask for display, placing each kept character at the next placeholder
 * with the literal mask characters before it copied in. The cursor mapping is left to
 * MaskOffsetMapping, built from the same mask and placeholder.
 */
package masking

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(
  val mask: String,
  val maskChar: Char
) : VisualTransformation {

  val maskCount = mask.count { it == maskChar }

  override fun filter(text: AnnotatedString): TransformedText {
    // Only as many characters as the mask has placeholders are shown: mask "(##)" with '#' and
    // input "123" gives "(12", because literals after the last used placeholder are not appended.
    val raw = text.text.take(maskCount)
    // Literal mask segments are copied up to the next placeholder before each input char.
    val res = raw.fold(StringBuilder() to 0) { (acc, i), maskable ->
      if (mask[i] == maskChar) acc.append(maskable) to i + 1
      else {
        (acc.append(
          mask.substring(i,i+mask.substring(i).indexOf(maskChar)) + maskable
        ) to i + mask.substring(i).indexOf(maskChar) + 1)
      }
    }.first.toString()
    return TransformedText(
      AnnotatedString(res),
      MaskOffsetMapping(mask,maskChar)
    )
  }
}
