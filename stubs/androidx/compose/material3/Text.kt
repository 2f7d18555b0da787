// Stand-in for Compose material3's Text: shows its text through BasicText (so ScreenText records
// it); the style values are merged into the style it keeps, nothing is drawn. j3_2.b is Text as the
// decompiled bodies call it: colors and text units packed as longs, then the composer, the changed
// flags and the default mask.
package androidx.compose.material3

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

private fun TextStyle.with(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: TextUnit,
) = merge(TextStyle(color, fontSize, fontWeight, null, TextUnit.Unspecified, textDecoration, textAlign ?: TextAlign.Unspecified, lineHeight))

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) {
    // overflow and minLines are dropped, the style defaults to TextStyle.Default rather than
    // LocalTextStyle, and an unspecified color does not fall back to LocalContentColor as it does
    // in Material's Text.
    BasicText(text, modifier, style.with(color, fontSize, fontWeight, textDecoration, textAlign, lineHeight), maxLines)
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    style: TextStyle = TextStyle.Default,
) {
    BasicText(text, modifier, style.with(color, fontSize, fontWeight, textDecoration, textAlign, lineHeight), maxLines, inlineContent)
}

object j3_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // A set bit in the default mask means that parameter takes its default, so a mask of 0b100
        // leaves color Unspecified. fontStyle, fontFamily, letterSpacing, softWrap and
        // onTextLayout are dropped whatever the mask says.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            if (given(5)) fontWeight else null,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(16) && style != null) style else TextStyle.Default,
        )
    }
}
