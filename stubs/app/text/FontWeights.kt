// Thin forwarder for Compose UI's FontWeight.SemiBold under the name the profile screen uses
// (FontWeights.emphasis).
package app.text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
