// Stand-in for Compose UI's materializeModifier under the name some bodies use; forwards to a0.f_2.d.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.f_2.d(composer, modifier)
}
