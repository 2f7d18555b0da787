// Stand-in for Compose UI's AnnotatedString and its builder: the text with its styled ranges and
// annotations (string annotations and links), as the code builds and reads them. Nothing is drawn.
// The classes are the shrunk names the decompiled bodies use: g_2 is AnnotatedString (b its
// getStringAnnotations; the property b its text), e_2 its Range (a the item), S_2 TextRange (a equals, b collapsed).
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Immutable
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
)

typealias AnnotatedString = g_2

@Immutable
class e_2<out T>(@JvmField val a: T, val start: Int, val end: Int, val tag: String = "") {
    val item: T get() = a
    override fun equals(other: Any?) = other is e_2<*> && a == other.a && start == other.start && end == other.end && tag == other.tag
    override fun hashCode() = ((a.hashCode() * 31 + start) * 31 + end) * 31 + tag.hashCode()
    override fun toString() = "Range(item=$a, start=$start, end=$end, tag=$tag)"
}

@Immutable
class g_2 internal constructor(
    val text: String,
    val spanStyles: List<e_2<SpanStyle>>,
    internal val annotations: List<e_2<Any>>,
) : CharSequence {
    constructor(text: String, spanStyles: List<e_2<SpanStyle>> = emptyList()) : this(text, spanStyles, emptyList())

    override val length: Int get() = text.length
    override fun get(index: Int) = text[index]
    /**
     * Unlike Compose, whose subSequence keeps the span styles and annotations that fall in the
     * range, this stub returns the bare substring with none.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    override fun equals(other: Any?) = other is g_2 && text == other.text && spanStyles == other.spanStyles &&
        annotations == other.annotations
    override fun hashCode() = text.hashCode()

    /** The string annotations under tag that overlap start..end. */
    @Suppress("UNCHECKED_CAST")
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<e_2<String>> =
        annotations.filter { it.item is String && it.tag == tag && it.start <= end && start <= it.end } as List<e_2<String>>

    fun b(tag: String, start: Int, end: Int): List<e_2<String>> = getStringAnnotations(tag, start, end)

    /** The text under its shrunk field name (b). */
    val b: String get() = text

    fun getLinkAnnotations(start: Int, end: Int): List<e_2<LinkAnnotation>> =
        annotations.filter { it.item is LinkAnnotation && it.start <= end && start <= it.end }
            .map { e_2(it.item as LinkAnnotation, it.start, it.end, it.tag) }

    class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val styles = ArrayList<e_2<SpanStyle>>()
        private val annotations = ArrayList<e_2<Any>>()
        private val open = ArrayList<Pair<Any, Int>>()
        private val openTags = ArrayList<String>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(char: Char): Builder = apply { text.append(char) }

        /** Appendable's form: a null text appends "null". */
        fun append(text: CharSequence?): Builder = apply { this.text.append(text) }

        fun append(text: AnnotatedString) {
            val at = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { styles += e_2(it.item, it.start + at, it.end + at, it.tag) }
            text.annotations.forEach { annotations += e_2(it.item, it.start + at, it.end + at, it.tag) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles += e_2(style, start, end)
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations += e_2(annotation, start, end, tag)
        }

        fun pushStyle(style: SpanStyle): Int = push(style, "")
        fun pushStringAnnotation(tag: String, annotation: String): Int = push(annotation, tag)
        fun pushLink(link: LinkAnnotation): Int = push(link, "")

        private fun push(item: Any, tag: String): Int {
            open += item to text.length
            openTags += tag
            return open.size - 1
        }

        fun pop() {
            // Popping with nothing open throws IndexOutOfBoundsException from removeAt here, where
            // Compose throws IllegalStateException.
            val (item, start) = open.removeAt(open.size - 1)
            val tag = openTags.removeAt(openTags.size - 1)
            @Suppress("UNCHECKED_CAST")
            if (item is SpanStyle) styles += e_2(item, start, text.length) else annotations += e_2(item, start, text.length, tag)
        }

        /**
         * Compose throws when index is not below the count of open items; this stub then pops
         * nothing and returns.
         */
        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        /**
         * Items pushed and not yet popped are left out here, while Compose keeps them and ends
         * them at the text's length.
         */
        fun toAnnotatedString() = AnnotatedString(text.toString(), styles.toList(), annotations.toList())
    }
}

inline fun buildAnnotatedString(builder: g_2.Builder.() -> Unit): AnnotatedString =
    g_2.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> g_2.Builder.withStyle(style: SpanStyle, block: g_2.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block() } finally { pop(index) }
}

inline fun <R : Any> g_2.Builder.withLink(link: LinkAnnotation, block: g_2.Builder.() -> R): R {
    val index = pushLink(link)
    return try { block() } finally { pop(index) }
}

class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

abstract class LinkAnnotation private constructor() {
    abstract val styles: TextLinkStyles?
    abstract val linkInteractionListener: LinkInteractionListener?

    class Url(
        val url: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener? = null,
    ) : LinkAnnotation()
}

@Immutable
@JvmInline
value class PlaceholderVerticalAlign(val value: Int) {
    companion object {
        val AboveBaseline = PlaceholderVerticalAlign(1)
        val Top = PlaceholderVerticalAlign(2)
        val Bottom = PlaceholderVerticalAlign(3)
        val Center = PlaceholderVerticalAlign(4)
        val TextTop = PlaceholderVerticalAlign(5)
        val TextBottom = PlaceholderVerticalAlign(6)
        val TextCenter = PlaceholderVerticalAlign(7)
    }
}

@Immutable
data class Placeholder(val width: TextUnit, val height: TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign)

typealias TextRange = S_2

@Immutable
@JvmInline
value class S_2 internal constructor(private val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = packed.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    override fun toString() = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0)

        @JvmStatic fun a(x: S_2?, y: S_2) = x == y

        @JvmStatic fun b(range: S_2) = range.collapsed
    }
}

/**
 * Compose requires start and end to be zero or more; this stub packs negative values without a
 * check.
 */
fun TextRange(start: Int, end: Int) = S_2((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))

fun TextRange(index: Int) = TextRange(index, index)
