// Stand-in for Compose UI's GenericFontFamily (shrunk name L0.k_2: a family by its platform name,
// such as "sans-serif") and FontStyle's equality (L0.g_2.a).
package L0

import androidx.compose.ui.text.font.FontFamily

class k_2(name: String) : FontFamily(name)

object g_2 {
    @JvmStatic fun a(style: Int, other: Int) = style == other
}
