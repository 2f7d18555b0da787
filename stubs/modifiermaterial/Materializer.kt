// Stand-in for Compose UI's materializeModifier as the merged b_2 calls it: a0.f_2.d.
package modifiermaterial

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Materializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.f_2.d(composer, modifier)
}
