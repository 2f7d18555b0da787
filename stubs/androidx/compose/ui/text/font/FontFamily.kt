// Stand-in for Compose UI's FontFamily: a value that text styles keep; no typeface is loaded.
package androidx.compose.ui.text.font

import androidx.compose.runtime.Immutable

@Immutable
open class FontFamily internal constructor(val name: String) {
    override fun toString() = "FontFamily($name)"

    /** Resolves a family to a typeface; none is loaded here. */
    interface Resolver

    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }
}
