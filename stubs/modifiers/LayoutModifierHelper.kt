// Stand-in for Compose UI's materializeModifier under the name the order screen uses (package
// modifiers): a0.f_2.d.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutModifierHelper {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.f_2.d(composer, modifier)
}
