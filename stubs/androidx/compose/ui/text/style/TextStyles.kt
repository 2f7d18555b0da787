// Stand-in for Compose UI's TextAlign, TextOverflow and TextDecoration values. TextAlign's class is
// the shrunk S0.k_2 (boxed TextAlign) and TextDecoration's the shrunk S0.l, as the decompiled bodies
// name them.
package androidx.compose.ui.text.style

import androidx.compose.runtime.Immutable

typealias TextAlign = S0.k_2

typealias TextDecoration = S0.l

@Immutable
@JvmInline
value class TextOverflow(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Clip"
        2 -> "Ellipsis"
        3 -> "Visible"
        else -> "Invalid"
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
