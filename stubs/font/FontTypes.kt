// Stand-in for Compose UI's font types as the typeface lambda names them (package font): the family
// and weight are Compose's own; style and synthesis are held by their int values; ImmutableTypeface
// is a resolved typeface that never changes.
package font

import androidx.compose.ui.text.font.TypefaceResult

typealias FontFamilyType = androidx.compose.ui.text.font.FontFamily
typealias FontStyleValue = L0.i_2

class FontStyleMode(val value: Int)

class FontSynthesisMode(val value: Int)

class ImmutableTypeface(override val value: Any) : TypefaceResult
