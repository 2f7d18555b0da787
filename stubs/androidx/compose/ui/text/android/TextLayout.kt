// Stand-in for Compose UI's Android text layout: TextLayout holds an android.text.Layout; h.d is
// getLineForOffset(layout, offset, upstream), which puts an offset at a line break on the line
// before it when upstream.
package androidx.compose.ui.text.android

import android.text.Layout

class TextLayout(val layout: Layout)

object h {
    @JvmStatic
    fun d(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val start = layout.getLineStart(line)
        val end = layout.getLineEnd(line)
        if (start != offset && end != offset) return line
        return if (start == offset) (if (upstream) line - 1 else line) else (if (upstream) line else line + 1)
    }
}
