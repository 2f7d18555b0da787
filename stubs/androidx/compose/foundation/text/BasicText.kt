// Stand-in for Compose foundation's text: BasicText shows its text in ScreenText (the record a run
// reads, since nothing is drawn) and composes the inline content its text names; ClickableText keeps
// its handler in the modifier chain (no offset can be tapped here). Keyboard options and actions are
// values that text fields keep.
package androidx.compose.foundation.text

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ScreenText
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.g_2

/** The annotation tag that appendInlineContent marks its placeholder with. */
private const val INLINE_CONTENT_TAG = "androidx.compose.foundation.text.inlineContent"

@Immutable
class InlineTextContent(val placeholder: Placeholder, val children: @Composable (String) -> Unit)

fun g_2.Builder.appendInlineContent(id: String, alternateText: String = "\uFFFD") {
    pushStringAnnotation(INLINE_CONTENT_TAG, id)
    append(alternateText)
    pop()
}

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, maxLines: Int = Int.MAX_VALUE) {
    modifier.clicks { ScreenText.show(text) }
}

@Composable
fun BasicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    modifier.clicks {
        ScreenText.show(text.text)
        if (inlineContent.isNotEmpty()) {
            for (range in text.getStringAnnotations(INLINE_CONTENT_TAG, 0, text.length)) {
                inlineContent[range.a]?.children?.invoke(text.text.substring(range.start, range.end))
            }
        }
    }
}

@Composable
fun ClickableText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, onClick: (Int) -> Unit) {
    BasicText(text, modifier.named("clickableText", onClick), style)
}

typealias KeyboardOptions = E.s0_2

/** The receiver of keyboard actions (nothing sends an IME action here). */
interface KeyboardActionScope

@Immutable
class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}
