// Stand-in for Compose UI's TextStyle: the values a Text is given, with copy and merge. The class is
// the shrunk androidx.compose.ui.text.T_2 that the decompiled bodies name; TextStyle is its public
// name. Nothing is measured or drawn.
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = T_2

@Immutable
class T_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /**
     * The constructor as the decompiled bodies call it: color and fontSize packed, then fontWeight,
     * letterSpacing, textAlign, lineHeight; a set bit of mask (Compose's parameter order: 0 color,
     * 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight) leaves that one unset.
     */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        if (mask and 4 != 0) null else fontWeight,
        null,
        if (mask and (1 shl 7) != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        null,
        if (mask and (1 shl 15) != 0) TextAlign.Unspecified else TextAlign(textAlign),
        if (mask and (1 shl 17) != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
    ) = T_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight)

    /** toSpanStyle by its shrunk name: the character-level part of this style. */
    val a: SpanStyle get() = SpanStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration = textDecoration)

    /** The other style's set values over this one's. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else T_2(
        if (other.color != Color.Unspecified) other.color else color,
        if (!other.fontSize.isUnspecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight,
        other.fontFamily ?: fontFamily,
        if (!other.letterSpacing.isUnspecified) other.letterSpacing else letterSpacing,
        other.textDecoration ?: textDecoration,
        if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
        if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight,
    )

    override fun equals(other: Any?) = other is T_2 && color == other.color && fontSize == other.fontSize &&
        fontWeight == other.fontWeight && fontFamily == other.fontFamily && letterSpacing == other.letterSpacing &&
        textDecoration == other.textDecoration && textAlign == other.textAlign && lineHeight == other.lineHeight

    override fun hashCode() = listOf(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight).hashCode()

    override fun toString() =
        "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, textAlign=$textAlign, lineHeight=$lineHeight)"

    companion object {
        val Default = T_2()

        /** copy as the decompiled bodies call it; only fontSize (mask bit 1 clear) is given by them. */
        @JvmStatic
        fun a(
            style: T_2, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, letterSpacing: Long, p6: Any?,
            textAlign: Int, lineHeight: Long, p9: Any?, p10: Any?, mask: Int,
        ): T_2 = style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        )
    }
}
