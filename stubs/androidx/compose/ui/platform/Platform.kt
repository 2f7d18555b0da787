// Stand-in for Compose UI's platform services: the keyboard controller, the URI handler and the
// clipboard, done through Android (the activity's input method manager, an ACTION_VIEW intent and
// the system clipboard).
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString

interface SoftwareKeyboardController {
    fun hide()
    fun show()
}

interface UriHandler {
    fun openUri(uri: String)
}

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
    fun getText(): AnnotatedString?
}

internal class AndroidPlatform(private val view: View) : SoftwareKeyboardController, UriHandler, ClipboardManager {
    private val context: Context get() = view.context
    private val imm get() = context.getSystemService(InputMethodManager::class.java)
    private val clipboard get() = context.getSystemService(android.content.ClipboardManager::class.java)

    override fun hide() {
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun show() {
        imm?.showSoftInput(view, 0)
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Compose's AndroidUriHandler does not add to the view
     * intent.
     */
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Only the plain text reaches the clipboard; Compose's clipboard manager also encodes the span
     * styles, which this stub drops.
     */
    override fun setText(annotatedString: AnnotatedString) {
        clipboard?.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? =
        clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}
