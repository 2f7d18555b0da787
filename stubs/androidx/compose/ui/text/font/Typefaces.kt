// Stand-in for Compose UI's platform typeface types: what a font resolver hands back
// (TypefaceResult), the typeface factory (PlatformTypefaces: c creates the default family's typeface,
// i a generic family's, for a weight and style) and the adapter type.
package androidx.compose.ui.text.font

import android.graphics.Typeface

interface TypefaceResult {
    val value: Any
}

interface PlatformTypefaces {
    fun c(fontWeight: FontWeight, fontStyle: Int): Typeface
    fun i(family: L0.k_2, fontWeight: FontWeight, fontStyle: Int): Typeface
}

interface FontFamilyTypefaceAdapter
