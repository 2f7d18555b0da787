// Thin forwarder for Compose UI's materializeModifier (a0.f_2.d) under the name the profile
// screen's compiled body uses.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.f_2.d(composer, modifier)
}
