/*
 * Computes horizontal caret positions from a text layout and caches the last primary result under
 * a key packed from the offset and the position kind. In its other form it adds up values returned
 * by a suspending function. The constructor fixes which form an instance takes, so accumulate
 * needs the function form and getHorizontalPosition needs the layout form; otherwise the cast on
 * holder throws.
 */
package app.textcursor

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.h

class CursorPositionCalculator {
    /**
     * A value of -1 never equals a key built from a non-negative offset, so the first layout query
     * always computes.
     */
    private var cachedKey: Int = -1
    private var cachedPosition: Float = 0f
    private val holder: Any

    constructor(initialKey: Int, process: suspend (Float) -> Float) {
        this.cachedKey = initialKey
        this.holder = process
    }

    constructor(layout: TextLayout) {
        this.holder = layout
    }

    suspend fun accumulate(start: Float) {
        @Suppress("UNCHECKED_CAST")
        val result = (holder as suspend (Float) -> Float)(start)
        cachedPosition += result
    }

    fun getHorizontalPosition(offset: Int, upstream: Boolean, usePrimary: Boolean, leftToRight: Boolean): Float {
        val textLayout = holder as TextLayout
        // Only an upstream query whose offset equals one of the two line bounds counts as
        // atOffset; downstream queries skip the lookup.
        val atOffset = if (upstream) {
            val lineNumber = h.d(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(lineNumber)
            val lineEnd = textLayout.f(lineNumber)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // The cache key combines the offset with the kind of position and whether it sits on a line boundary.
        val upstreamFlag = when (leftToRight) {
            true -> if (atOffset) 0 else 1
            false -> if (atOffset) 2 else 3
        }
        // For example, offset 5, left-to-right and not on a bound gives 5*4+1 = 21; because flags
        // stay within 0..3, offsets never share keys.
        val key = offset * 4 + upstreamFlag

        if (cachedKey == key) {
            return cachedPosition
        }

        val result = if (leftToRight) {
            textLayout.h(offset, upstream)
        } else {
            textLayout.i(offset, upstream)
        }

        // Non-primary results are returned without replacing the cached entry.
        if (usePrimary) {
            cachedKey = key
            cachedPosition = result
        }

        return result
    }
}
