package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource in the compiled form the decompiled composables call (id, changed, composer). */
object ComposeExtensions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun painterResource(id: Int, changed: Int, composer: Composer?): Painter = androidx.compose.ui.res.painterResource(id)
}
