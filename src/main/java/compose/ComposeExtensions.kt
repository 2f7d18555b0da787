package compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource in the compiled form (id, changed, composer), passing on to [resources.ComposeExtensions]. */
object ComposeExtensions {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer?): Painter =
        resources.ComposeExtensions.painterResource(id, changed, composer)
}
