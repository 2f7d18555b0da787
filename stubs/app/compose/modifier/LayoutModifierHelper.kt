// Stand-in for Compose UI's materializeModifier under the readable name the screens use (package
// app.compose.modifier): a0.f_2.d.
package app.compose.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutModifierHelper {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.f_2.d(composer, modifier)
}
