// Stand-ins for Compose members as the merged b_2 calls them in their compiled form (package
// composehelpers): Modifier.shadow (elevation in dp, colors packed, the last argument the defaults
// mask) and rememberSaveable (kept for the composition's life; nothing is saved here).
package composehelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object ComposeHelpers {
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation), shape, elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )

    @Suppress("UNUSED_PARAMETER")
    fun rememberSaved(inputs: Array<Any>, saver: Any?, init: Function0<Any?>, composer: Composer, changed: Int, mask: Int): Any? =
        rememberIn(composer as O.n_2, init.javaClass, inputs) { init() }
}
